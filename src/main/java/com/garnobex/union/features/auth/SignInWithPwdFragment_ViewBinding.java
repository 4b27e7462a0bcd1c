/*
 * Looks up the sign-in fragment's four views by id and routes clicks on the sign-in, sign-up and
 * forgot-password views to clickEvents through debouncing listeners. The constructor must run on a
 * source that already holds the inflated layout, because each required lookup throws if its view
 * is missing or has the wrong type. unbind reverses the binding and may run only once.
 */
package com.garnobex.union.features.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SignInWithPwdFragment_ViewBinding implements Unbinder {
  private SignInWithPwdFragment target;

  /**
   * Kept only so unbind can detach the click listener. The sign-up and forgot-password views have
   * no field on the fragment and are held only here.
   */
  private View viewSignIn;

  private View viewSignUp;

  private View viewForgetPwd;

  @UiThread
  public SignInWithPwdFragment_ViewBinding(final SignInWithPwdFragment target, View source) {
    this.target = target;

    View view;
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.jn, "field 'userNameEdit'", MaterialEditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.js, "field 'passwordEdit'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.jp, "field 'signInBtn' and method 'clickEvents'");
    target.signInBtn = Utils.castView(view, R.id.jp, "field 'signInBtn'", RoundCornerBorderButton.class);
    viewSignIn = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not send sign-in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    target.showPasswordCheckBox = Utils.findRequiredViewAsType(source, R.id.jt, "field 'showPasswordCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.jr, "method 'clickEvents'");
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jq, "method 'clickEvents'");
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInWithPwdFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEdit = null;
    target.passwordEdit = null;
    target.signInBtn = null;
    target.showPasswordCheckBox = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
  }
}
