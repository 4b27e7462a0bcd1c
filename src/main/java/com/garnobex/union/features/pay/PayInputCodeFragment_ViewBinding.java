/*
 * Connects PayInputCodeFragment's two text fields and two buttons to views found in source, and
 * detaches them in unbind. Each lookup is by id and fails through Utils when a view is missing or
 * of another type. Both buttons get a DebouncingOnClickListener that calls the fragment's onClick.
 * unbind works once: it nulls target first, so a second call throws IllegalStateException, and
 * then it clears the fragment's fields and both click listeners.
 */
package com.garnobex.union.features.pay;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class PayInputCodeFragment_ViewBinding implements Unbinder {
  private PayInputCodeFragment target;

  /**
   * The button views are held here so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View getCodeBtnView;
  private View verifyBtnView;

  @UiThread public PayInputCodeFragment_ViewBinding(final PayInputCodeFragment target, View source) {
    this.target = target;

    target.code = Utils.findRequiredViewAsType(source, R.id.i7, "field 'code'", MaterialEditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.i4, "field 'phone'", MaterialEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.i5, "field 'getCodeBtn' and method 'onClick'");
    target.getCodeBtn = Utils.castView(view, R.id.i5, "field 'getCodeBtn'", RoundCornerBorderButton.class);
    getCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.i8, "field 'verifyBtn' and method 'onClick'");
    target.verifyBtn = Utils.castView(view, R.id.i8, "field 'verifyBtn'", RoundCornerBorderButton.class);
    verifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @android.support.annotation.CallSuper @Override public void unbind() {
    PayInputCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.phone = null;
    target.getCodeBtn = null;
    target.verifyBtn = null;

    getCodeBtnView.setOnClickListener(null);
    getCodeBtnView = null;
    verifyBtnView.setOnClickListener(null);
    verifyBtnView = null;
  }
}
