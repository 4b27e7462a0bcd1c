/*
 * Binds the second recovery step's two password fields and confirm button, sending the button's
 * clicks to the fragment's no-argument onClick; unbind removes that listener, nulls the fields,
 * and throws if called twice.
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

public class ForgetPwdStepTwoFragment_ViewBinding implements Unbinder
{
  private ForgetPwdStepTwoFragment target;

  private View confirmView;

  @UiThread
  public ForgetPwdStepTwoFragment_ViewBinding(final ForgetPwdStepTwoFragment target, View source)
  {
    this.target = target;

    View view;
    target.pwd = Utils.findRequiredViewAsType(source, R.id.i9, "field 'pwd'", MaterialEditText.class);
    target.pwdConfirm = Utils.findRequiredViewAsType(source, R.id.i_, "field 'pwdConfirm'", MaterialEditText.class);
    // The confirm view is looked up once and used both as the typed field, checked by castView,
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.ia, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.ia, "field 'confirm'", RoundCornerBorderButton.class);
    confirmView = view;
    // The debouncing listener ignores further clicks until it resets itself on the main thread, so
    // a quick double tap submits the change once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v)
      {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    ForgetPwdStepTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwd = null;
    target.pwdConfirm = null;
    target.confirm = null;

    // Removed so the button cannot call into the fragment after its fields are cleared.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
