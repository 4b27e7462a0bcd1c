/*
 * Connects ShopDetailHeaderView's annotated fields and its onClick method to the views in its
 * inflated layout, and undoes this on unbind. The constructor finds each id in source and casts it
 * to the field's type. For the three clickable ids, it keeps the view in a field so that unbind
 * can remove its listener. Each listener forwards to target.onClick, which dispatches on the view
 * id.
 */
package com.garnobex.union.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnobex.union.R;

public class ShopDetailHeaderView_ViewBinding implements Unbinder {
  private ShopDetailHeaderView target;

  private View imageCoverView;
  private View phoneCallView;
  private View qrCodeView;

  @UiThread
  public ShopDetailHeaderView_ViewBinding(ShopDetailHeaderView target) {
    // Uses the header as its own source, because the header inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public ShopDetailHeaderView_ViewBinding(final ShopDetailHeaderView target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, this fails with an exception that quotes the description
    // string.
    view = Utils.findRequiredView(source, R.id.ou, "field 'shopImageCover' and method 'onClick'");
    target.shopImageCover = Utils.castView(view, R.id.ou, "field 'shopImageCover'", ImageView.class);
    imageCoverView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a quick double tap
    // does not start the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shopImageSize = Utils.findRequiredViewAsType(source, R.id.ov, "field 'shopImageSize'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.ow, "field 'shopName'", TextView.class);
    target.shopPvRatio = Utils.findRequiredViewAsType(source, R.id.ox, "field 'shopPvRatio'", TextView.class);
    target.shopTags = Utils.findRequiredViewAsType(source, R.id.oy, "field 'shopTags'", TextView.class);
    target.shopIndustry = Utils.findRequiredViewAsType(source, R.id.oz, "field 'shopIndustry'", TextView.class);
    target.shopLocationAddress = Utils.findRequiredViewAsType(source, R.id.p1, "field 'shopLocationAddress'", TextView.class);
    target.shopOpenTime = Utils.findRequiredViewAsType(source, R.id.p5, "field 'shopOpenTime'", TextView.class);
    target.shopDesc = Utils.findRequiredViewAsType(source, R.id.p6, "field 'shopDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.p3, "field 'shopPhoneCall' and method 'onClick'");
    target.shopPhoneCall = Utils.castView(view, R.id.p3, "field 'shopPhoneCall'", ImageView.class);
    phoneCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id has a click method but no field, so the view is kept only in qrCodeView for unbind.
    view = Utils.findRequiredView(source, R.id.p4, "method 'onClick'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailHeaderView target = this.target;
    // Clearing target first means a second unbind call throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopImageCover = null;
    target.shopImageSize = null;
    target.shopName = null;
    target.shopPvRatio = null;
    target.shopTags = null;
    target.shopIndustry = null;
    target.shopLocationAddress = null;
    target.shopOpenTime = null;
    target.shopDesc = null;
    target.shopPhoneCall = null;

    // Removing the listeners drops the anonymous listeners that still reference the target view.
    imageCoverView.setOnClickListener(null);
    imageCoverView = null;
    phoneCallView.setOnClickListener(null);
    phoneCallView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
  }
}
