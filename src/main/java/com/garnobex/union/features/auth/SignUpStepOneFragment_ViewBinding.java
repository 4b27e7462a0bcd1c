/*
 * Binds the first sign-up step's phone field, code button, agreement checkbox and agreement text,
 * and sends clicks on the button and the text to onClick through debouncing listeners. Each
 * required lookup throws if its view is missing or has another type, so the layout must contain
 * all four ids.
 */
package com.garnobex.union.features.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SignUpStepOneFragment_ViewBinding implements Unbinder {
  private SignUpStepOneFragment target;

  /**
   * Held so that unbind can remove the listener set on this view.
   */
  private View viewGetCode;

  private View viewUserPrivacy;

  @UiThread
  public SignUpStepOneFragment_ViewBinding(final SignUpStepOneFragment target, View source) {
    this.target = target;

    View view;
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.jv, "field 'phoneText'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.jw, "field 'getCodeBtn' and method 'onClick'");
    target.getCodeBtn = Utils.castView(view, R.id.jw, "field 'getCodeBtn'", RoundCornerBorderButton.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkBoxCb = Utils.findRequiredViewAsType(source, R.id.jx, "field 'checkBoxCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.jy, "field 'userPrivacyTv' and method 'onClick'");
    target.userPrivacyTv = Utils.castView(view, R.id.jy, "field 'userPrivacyTv'", TextView.class);
    viewUserPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpStepOneFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneText = null;
    target.getCodeBtn = null;
    target.checkBoxCb = null;
    target.userPrivacyTv = null;

    // Listeners are removed after the fields are cleared, so the views no longer hold the fragment
    // through their listeners.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewUserPrivacy.setOnClickListener(null);
    viewUserPrivacy = null;
  }
}
