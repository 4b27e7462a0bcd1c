/*
 * Butter Knife binding for SignInWithCodeFragment that implements Unbinder directly, with no
 * binding superclass. It assigns the two input fields and two buttons, and it sends clicks from
 * four views, including sign-up and forgot-password views with no fields, to clickEvents, which
 * tells them apart by view id. Each clickable view is kept so unbind can detach its listener after
 * clearing the target and nulling the fields.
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

public class SignInWithCodeFragment_ViewBinding implements Unbinder {
  private SignInWithCodeFragment target;

  private View viewGetCode;

  private View viewSignIn;

  private View viewSignUp;

  private View viewForgetPwd;

  @UiThread
  public SignInWithCodeFragment_ViewBinding(final SignInWithCodeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type throws here during binding.
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.jn, "field 'userNameEdit'", MaterialEditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.jo, "field 'codeEdit'", MaterialEditText.class);
    // The get-code button serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.fe, "field 'getCodeBtn' and method 'clickEvents'");
    target.getCodeBtn = Utils.castView(view, R.id.fe, "field 'getCodeBtn'", RoundCornerBorderButton.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvents(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jp, "field 'signInBtn' and method 'clickEvents'");
    target.signInBtn = Utils.castView(view, R.id.jp, "field 'signInBtn'", RoundCornerBorderButton.class);
    viewSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvents(v);
      }
    });
    // Bound only for clicks, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.jr, "method 'clickEvents'");
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvents(v);
      }
    });
    // Like sign-up, this view only forwards clicks to clickEvents.
    view = Utils.findRequiredView(source, R.id.jq, "method 'clickEvents'");
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvents(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInWithCodeFragment target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEdit = null;
    target.codeEdit = null;
    target.getCodeBtn = null;
    target.signInBtn = null;

    // Each listener holds the fragment, so all four are detached before their references are
    // dropped.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
  }
}
