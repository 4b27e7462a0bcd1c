/*
 * Binds the ad image, ad container, logo and skip button into SplashActivity's fields. It routes
 * clicks on the ad image and the skip button to SplashActivity.onClick through
 * DebouncingOnClickListener. Each view is found under the decor view, or under a given root, and a
 * missing id or a wrong type throws. unbind clears the fields and the two listeners, and a second
 * call throws.
 */
package com.garnobex.union.features.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  /**
   * The clickable views are kept separately so that unbind can still detach their listeners after
   * the activity's fields are nulled.
   */
  private View adImageView;

  private View skipBtnView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view serves as the field and as the click source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.g9, "field 'adImage' and method 'onClick'");
    target.adImage = Utils.castView(view, R.id.g9, "field 'adImage'", ImageView.class);
    adImageView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.adView = Utils.findRequiredViewAsType(source, R.id.g8, "field 'adView'", RelativeLayout.class);
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.g7, "field 'logoImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.g_, "field 'skipBtn' and method 'onClick'");
    target.skipBtn = Utils.castView(view, R.id.g_, "field 'skipBtn'", RoundCornerBorderButton.class);
    skipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.adImage = null;
    target.adView = null;
    target.logoImage = null;
    target.skipBtn = null;

    // The listeners are removed so that the views no longer call into the activity after unbind.
    adImageView.setOnClickListener(null);
    adImageView = null;
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;

    super.unbind();
  }
}
