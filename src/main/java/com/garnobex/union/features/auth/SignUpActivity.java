/*
 * Hosts the sign-up steps in a StepperLayout and holds the mobile number and verification code
 * that the step fragments read and write through its getters and setters. The mobile comes from
 * the launching intent and may be null. Back press asks for confirmation first. On the first step
 * a confirmed back closes the screen; on a later step it returns to step one and clears the code.
 */
package com.garnobex.union.features.auth;

import android.os.Bundle;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.garnobex.lib.stepper.StepperLayout;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;
import com.garnobex.union.util.DialogHelper;

public class SignUpActivity extends BaseActivity {

    @BindView(R.id.g6)
    StepperLayout stepperLayout;

    /**
     * Shared with the steps: step one sets it before advancing, and step three reads it to build
     * the registration.
     */
    private String mobile;
    private String code;

    @Override
    public int getLayoutId() {
        return R.layout.an;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setToolbarTitle("注册");
        setMobile(getIntent().getStringExtra("mobile"));
        stepperLayout.setAdapter(new SignUpStepperAdapter(getSupportFragmentManager(), context));
        stepperLayout.initSteps();
        // Tabs cannot be clicked, so the step changes only through goToNextStep or the back
        // dialog.
        stepperLayout.setEnableTabClick(false);
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        DialogHelper.LOVE.showDialog(context, "返回后注册将中断,确认返回？", (dialog, which) -> {
            if (which == DialogAction.POSITIVE) {
                // From a later step, go back to the first one and drop the entered code
                if (stepperLayout.getCurrentStepPosition() == 0) {
                    finish();
                } else {
                    stepperLayout.setCurrentStepPosition(0);
                    setCode(null);
                }
            }
        });
    }

    /**
     * Called by a step once its own work is done, and moves the stepper forward by one step.
     */
    public void goToNextStep() {
        stepperLayout.nextStep();
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
