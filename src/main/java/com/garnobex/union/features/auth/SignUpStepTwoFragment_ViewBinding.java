/*
 * Binds SignUpStepTwoFragment's code field and its get-code and verify buttons from its view, and
 * clears them again later. Clicks on both buttons pass through a debouncing listener to the
 * fragment's onClick, which switches on the view id. unbind throws if the binding was already
 * cleared.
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

public class SignUpStepTwoFragment_ViewBinding implements Unbinder {
  private SignUpStepTwoFragment target;

  private View getCodeBtnView;
  private View verifyCodeBtnView;

  @UiThread
  public SignUpStepTwoFragment_ViewBinding(final SignUpStepTwoFragment target, View source) {
    this.target = target;

    View view;
    // If a view with this id is missing, the lookup throws, so the layout must contain every bound
    // id.
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.jz, "field 'codeEdit'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.k0, "field 'getCodeBtn' and method 'onClick'");
    target.getCodeBtn = Utils.castView(view, R.id.k0, "field 'getCodeBtn'", RoundCornerBorderButton.class);
    getCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.k1, "field 'verifyCodeBtn' and method 'onClick'");
    target.verifyCodeBtn = Utils.castView(view, R.id.k1, "field 'verifyCodeBtn'", RoundCornerBorderButton.class);
    // Kept so unbind can detach the listener from the same view.
    verifyCodeBtnView = view;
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
    SignUpStepTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a repeated call fails at the check above rather
    // than on null views.
    this.target = null;

    target.codeEdit = null;
    target.getCodeBtn = null;
    target.verifyCodeBtn = null;

    getCodeBtnView.setOnClickListener(null);
    getCodeBtnView = null;
    verifyCodeBtnView.setOnClickListener(null);
    verifyCodeBtnView = null;
  }
}
