/*
 * Binds SignUpStepThreeFragment's four password fields and two buttons from its inflated view,
 * then undoes that binding. The constructor looks up each required id, stores it in the fragment's
 * fields and sends clicks on both buttons to the fragment's single onClick. unbind clears those
 * fields and listeners, and can run only once per binding.
 */
package com.garnobex.union.features.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SignUpStepThreeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a second unbind finds null and throws.
   */
  private SignUpStepThreeFragment target;

  private View confirmBtnView;
  private View skipBtnView;

  @UiThread
  public SignUpStepThreeFragment_ViewBinding(final SignUpStepThreeFragment target, View source) {
    this.target = target;

    View view;
    target.authPwd = Utils.findRequiredViewAsType(source, R.id.k2, "field 'authPwd'", MaterialEditText.class);
    target.authPwdConfirm = Utils.findRequiredViewAsType(source, R.id.k3, "field 'authPwdConfirm'", MaterialEditText.class);
    target.payPwd = Utils.findRequiredViewAsType(source, R.id.k4, "field 'payPwd'", MaterialEditText.class);
    target.payPwdConfirm = Utils.findRequiredViewAsType(source, R.id.k5, "field 'payPwdConfirm'", MaterialEditText.class);
    // Looked up as a plain View first, so one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.k6, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.k6, "field 'confirmBtn'", RoundCornerBorderButton.class);
    confirmBtnView = view;
    // Drops a click that follows the previous one too quickly, then forwards it. Both buttons
    // share onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.k7, "field 'skipBtn' and method 'onClick'");
    target.skipBtn = Utils.castView(view, R.id.k7, "field 'skipBtn'", RoundCornerBorderButton.class);
    skipBtnView = view;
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
    SignUpStepThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authPwd = null;
    target.authPwdConfirm = null;
    target.payPwd = null;
    target.payPwdConfirm = null;
    target.confirmBtn = null;
    target.skipBtn = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;
  }
}
