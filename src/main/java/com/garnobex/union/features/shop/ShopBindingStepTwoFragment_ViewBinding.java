/*
 * Connects ShopBindingStepTwoFragment to its layout. The four password fields are looked up and
 * stored on the fragment. The confirm and skip buttons are stored and given debouncing listeners
 * that forward to the fragment's onClick, where the view id picks the submit path. Both button
 * views are also kept here so that unbind can detach their listeners.
 */
package com.garnobex.union.features.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ShopBindingStepTwoFragment_ViewBinding implements Unbinder {
    private ShopBindingStepTwoFragment target;

    private View confirmBtnView;
    private View skipBtnView;

    @UiThread
    public ShopBindingStepTwoFragment_ViewBinding(final ShopBindingStepTwoFragment target, View source) {
        this.target = target;

        View view;
        target.authPwd = Utils.findRequiredViewAsType(source, R.id.k2, "field 'authPwd'", MaterialEditText.class);
        target.authPwdConfirm = Utils.findRequiredViewAsType(source, R.id.k3, "field 'authPwdConfirm'", MaterialEditText.class);
        target.payPwd = Utils.findRequiredViewAsType(source, R.id.k4, "field 'payPwd'", MaterialEditText.class);
        target.payPwdConfirm = Utils.findRequiredViewAsType(source, R.id.k5, "field 'payPwdConfirm'", MaterialEditText.class);
        view = Utils.findRequiredView(source, R.id.k6, "field 'confirmBtn' and method 'onClick'");
        target.confirmBtn = Utils.castView(view, R.id.k6, "field 'confirmBtn'", RoundCornerBorderButton.class);
        confirmBtnView = view;
        // Confirm (k6) leads to submit(false), the path that checks and sends passwords.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.k7, "field 'skipBtn' and method 'onClick'");
        target.skipBtn = Utils.castView(view, R.id.k7, "field 'skipBtn'", RoundCornerBorderButton.class);
        skipBtnView = view;
        // Skip (k7) leads to submit(true), which sends no passwords.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopBindingStepTwoFragment target = this.target;
        // A second call to unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.authPwd = null;
        target.authPwdConfirm = null;
        target.payPwd = null;
        target.payPwdConfirm = null;
        target.confirmBtn = null;
        target.skipBtn = null;
        
        // The listeners reach the fragment through target, so they are removed along with the
        // fields.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        skipBtnView.setOnClickListener(null);
        skipBtnView = null;
    }
}
