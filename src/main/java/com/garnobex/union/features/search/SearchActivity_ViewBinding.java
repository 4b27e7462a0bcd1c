/*
 * Binds SearchActivity's six view fields from a view hierarchy after the base binding has run, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * source. Each lookup throws if the id is missing or the view has another type.
 */
package com.garnobex.union.features.search;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.eq, "field 'toolbar'", Toolbar.class);
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.fq, "field 'searchContainer'", FrameLayout.class);
    target.emptySearchRecycler = Utils.findRequiredViewAsType(source, R.id.fr, "field 'emptySearchRecycler'", XRecyclerView.class);
    target.suggestionSearchRecycler = Utils.findRequiredViewAsType(source, R.id.fs, "field 'suggestionSearchRecycler'", XRecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.fu, "field 'searchEdit'", EditText.class);
    target.searchClear = Utils.findRequiredViewAsType(source, R.id.fv, "field 'searchClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchContainer = null;
    target.emptySearchRecycler = null;
    target.suggestionSearchRecycler = null;
    target.searchEdit = null;
    target.searchClear = null;

    // This class's fields are cleared before the base binding unbinds, the reverse of the order
    // used in the constructor.
    super.unbind();
  }
}
