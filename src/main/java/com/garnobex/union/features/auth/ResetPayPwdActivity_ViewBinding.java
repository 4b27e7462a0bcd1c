/*
 * Butter Knife binding for ResetPayPwdActivity that assigns its two password fields and its
 * confirm button and routes confirm clicks to onClick. It follows the same pattern as the other
 * activity bindings: look up views after the superclass binds, then on unbind clear the target,
 * null the fields and detach the listener before calling super.
 */
package com.garnobex.union.features.auth;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity_ViewBinding;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ResetPayPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ResetPayPwdActivity target;

  private View viewConfirm;

  @UiThread
  public ResetPayPwdActivity_ViewBinding(ResetPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPayPwdActivity_ViewBinding(final ResetPayPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or wrong view type throws here, at bind time, rather than later when the fields
    // are used.
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.fl, "field 'newPwd'", MaterialEditText.class);
    target.newPwdConfirm = Utils.findRequiredViewAsType(source, R.id.fm, "field 'newPwdConfirm'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.fn, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.fn, "field 'confirm'", RoundCornerBorderButton.class);
    // Stored so unbind can clear the click listener.
    viewConfirm = view;
    // Debouncing drops rapid repeat taps on the confirm button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPayPwdActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPwd = null;
    target.newPwdConfirm = null;
    target.confirm = null;

    // Detaching the listener releases the anonymous class that references the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    super.unbind();
  }
}
