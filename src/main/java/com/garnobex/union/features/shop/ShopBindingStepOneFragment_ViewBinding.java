/*
 * Connects ShopBindingStepOneFragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and attaches debouncing click listeners
 * that all forward to the fragment's single onClick. The clickable views are also kept here so
 * that unbind can detach their listeners and clear every reference, both in the fragment and in
 * this object.
 */
package com.garnobex.union.features.shop;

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

public class ShopBindingStepOneFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null and uses that null as its already-unbound
     * marker.
     */
    private ShopBindingStepOneFragment target;

    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    private View bindingGetCodeBtnView;
    private View bindingUserPrivacyView;
    private View bindingNextStepBtnView;
    /**
     * R.id.jk gets a click listener but has no field in the fragment, so this is the only
     * reference to it.
     */
    private View clickOnlyView;

    @UiThread
    public ShopBindingStepOneFragment_ViewBinding(final ShopBindingStepOneFragment target, View source) {
        this.target = target;

        View view;
        target.bindingName = Utils.findRequiredViewAsType(source, R.id.jd, "field 'bindingName'", TextView.class);
        target.bindingPhone = Utils.findRequiredViewAsType(source, R.id.je, "field 'bindingPhone'", MaterialEditText.class);
        view = Utils.findRequiredView(source, R.id.jf, "field 'bindingGetCodeBtn' and method 'onClick'");
        target.bindingGetCodeBtn = Utils.castView(view, R.id.jf, "field 'bindingGetCodeBtn'", RoundCornerBorderButton.class);
        bindingGetCodeBtnView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable it
        // posts to the main thread has run, so rapid repeated taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.bindingCode = Utils.findRequiredViewAsType(source, R.id.jg, "field 'bindingCode'", MaterialEditText.class);
        target.bindingCheckbox = Utils.findRequiredViewAsType(source, R.id.jh, "field 'bindingCheckbox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ji, "field 'bindingUserPrivacy' and method 'onClick'");
        target.bindingUserPrivacy = Utils.castView(view, R.id.ji, "field 'bindingUserPrivacy'", TextView.class);
        bindingUserPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.jj, "field 'bindingNextStepBtn' and method 'onClick'");
        target.bindingNextStepBtn = Utils.castView(view, R.id.jj, "field 'bindingNextStepBtn'", RoundCornerBorderButton.class);
        bindingNextStepBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Only a listener is set for jk; the fragment's onClick has no case for this id, so the
        // click reaches its default branch.
        view = Utils.findRequiredView(source, R.id.jk, "method 'onClick'");
        clickOnlyView = view;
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
        ShopBindingStepOneFragment target = this.target;
        // A second call to unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.bindingName = null;
        target.bindingPhone = null;
        target.bindingGetCodeBtn = null;
        target.bindingCode = null;
        target.bindingCheckbox = null;
        target.bindingUserPrivacy = null;
        target.bindingNextStepBtn = null;
        
        // The listeners are removed because each anonymous listener holds the fragment through
        // target.
        bindingGetCodeBtnView.setOnClickListener(null);
        bindingGetCodeBtnView = null;
        bindingUserPrivacyView.setOnClickListener(null);
        bindingUserPrivacyView = null;
        bindingNextStepBtnView.setOnClickListener(null);
        bindingNextStepBtnView = null;
        clickOnlyView.setOnClickListener(null);
        clickOnlyView = null;
    }
}
