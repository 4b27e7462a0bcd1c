/*
 * Binds the first recovery step's two text fields and two buttons, routing both buttons' clicks to
 * the fragment's onClick, and keeps the button views so unbind can remove their listeners. Unlike
 * the activity binding it implements Unbinder directly, with no parent to clear.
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

public class ForgetPwdStepOneFragment_ViewBinding implements Unbinder
{
  private ForgetPwdStepOneFragment target;

  private View getCodeView;

  private View verifyView;

  @UiThread
  public ForgetPwdStepOneFragment_ViewBinding(final ForgetPwdStepOneFragment target, View source)
  {
    this.target = target;

    View view;
    target.code = Utils.findRequiredViewAsType(source, R.id.i7, "field 'code'", MaterialEditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.i4, "field 'phone'", MaterialEditText.class);
    // One lookup serves as both the field and the click target; castView checks the type, so a
    // wrong view class fails at bind time.
    view = Utils.findRequiredView(source, R.id.i5, "field 'getCodeBtn' and method 'onClick'");
    target.getCodeBtn = Utils.castView(view, R.id.i5, "field 'getCodeBtn'", RoundCornerBorderButton.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.i8, "field 'verifyBtn' and method 'onClick'");
    target.verifyBtn = Utils.castView(view, R.id.i8, "field 'verifyBtn'", RoundCornerBorderButton.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    ForgetPwdStepOneFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.phone = null;
    target.getCodeBtn = null;
    target.verifyBtn = null;

    // Listeners come off before the views are dropped, so the buttons stop calling into a fragment
    // whose fields are now null.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
  }
}
