/*
 * Binds SignUpActivity's StepperLayout after the base class has bound the shared activity views.
 * The one-argument constructor uses the window's decor view as the lookup root.
 */
package com.garnobex.union.features.auth;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.garnobex.lib.stepper.StepperLayout;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity_ViewBinding;

public class SignUpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignUpActivity target;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    super(target, source);
    this.target = target;

    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.g6, "field 'stepperLayout'", StepperLayout.class);
  }

  /**
   * Clears its own field before calling super.unbind. A second call throws, because target is
   * already null.
   */
  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepperLayout = null;

    super.unbind();
  }
}
