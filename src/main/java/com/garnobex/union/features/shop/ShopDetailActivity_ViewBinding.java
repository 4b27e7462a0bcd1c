/*
 * Connects ShopDetailActivity's annotated fields and its onClick handler to views in the
 * activity's layout, and undoes that on unbind. The constructor looks up each required view, which
 * throws if the id is absent, and casts it to the field's type. For the three buttons it also
 * installs a debouncing click listener that forwards to target.onClick. unbind nulls the fields,
 * detaches the listeners and then lets the base binding release its own.
 */
package com.garnobex.union.features.shop;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity_ViewBinding;

public class ShopDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null on unbind, so a second unbind throws.
   */
  private ShopDetailActivity target;

  /**
   * The views that were given listeners, kept so unbind can detach them.
   */
  private View view2131689721;
  private View view2131689722;
  private View view2131689720;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    // The base binding runs first so its own views are bound before this class binds the
    // activity's.
    super(target, source);

    this.target = target;

    View view;
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.fy, "field 'productRecycler'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.g1, "field 'shopRegisterBtn' and method 'onClick'");
    target.shopRegisterBtn =
        Utils.castView(view, R.id.g1, "field 'shopRegisterBtn'", RoundCornerBorderButton.class);
    view2131689721 = view;
    // Drops a click that follows another too closely, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.g2, "field 'shopPayBtn' and method 'onClick'");
    target.shopPayBtn =
        Utils.castView(view, R.id.g2, "field 'shopPayBtn'", RoundCornerBorderButton.class);
    view2131689722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xStateController =
        Utils.findRequiredViewAsType(source, R.id.f6, "field 'xStateController'", XStateController.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.fz, "field 'bottomLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.g0, "field 'priceTotalBtn' and method 'onClick'");
    target.priceTotalBtn =
        Utils.castView(view, R.id.g0, "field 'priceTotalBtn'", RoundCornerBorderButton.class);
    view2131689720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quantityTotalText = Utils.findRequiredViewAsType(source, R.id.g3, "field 'quantityTotalText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productRecycler = null;
    target.shopRegisterBtn = null;
    target.shopPayBtn = null;
    target.xStateController = null;
    target.bottomLayout = null;
    target.priceTotalBtn = null;
    target.quantityTotalText = null;

    view2131689721.setOnClickListener(null);
    view2131689721 = null;
    view2131689722.setOnClickListener(null);
    view2131689722 = null;
    view2131689720.setOnClickListener(null);
    view2131689720 = null;

    // Called last, after this class has released its own fields.
    super.unbind();
  }
}
