/*
 * Wraps a row view and caches findViewById results by id in a SparseArray, so repeated binds of a
 * recycled holder don't search the view tree again.
 */
package com.garnobex.lib.adapter;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

  private final SparseArray<View> views = new SparseArray<>();

  public BaseViewHolder(View itemView) {
    super(itemView);
  }

  public View getView(@IdRes int viewId) {
    View view = views.get(viewId);
    // An id that isn't found caches null, so that lookup runs again on every call.
    if (view == null) {
      view = itemView.findViewById(viewId);
      views.put(viewId, view);
    }
    return view;
  }

  /**
   * The cast throws ClassCastException if the id is not a TextView; returning this lets setters
   * chain.
   */
  public BaseViewHolder setText(@IdRes int viewId, CharSequence text) {
    ((TextView) getView(viewId)).setText(text);
    return this;
  }

  public View getItemView() {
    return itemView;
  }
}
