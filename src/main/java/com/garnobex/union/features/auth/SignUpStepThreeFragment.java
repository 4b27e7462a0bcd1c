/*
 * Final sign-up step: builds SignUpParams from the mobile and code held by SignUpActivity and
 * hands them to SignUpStepThreePresenter. When skipped, the params go without passwords; otherwise
 * the login and payment passwords are added once they pass validation. Each failed check shows one
 * Alerter message and stops, so only the first problem is reported. onRegisterSuccess shows a
 * brief notice, and when it hides, opens SignInActivity with the mobile and finishes the host.
 */
package com.garnobex.union.features.auth;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.lib.stepper.Step;
import com.garnobex.lib.stepper.VerificationError;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.auth.presenter.SignUpStepThreePresenter;
import com.garnobex.union.model.bean.SignUpParams;
import com.garnobex.union.util.DensityUtils;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.tapadoo.alerter.Alerter;

public class SignUpStepThreeFragment extends BaseFragment implements Step {

    @BindView(R.id.k2)
    MaterialEditText authPwd;
    @BindView(R.id.k3)
    MaterialEditText authPwdConfirm;
    @BindView(R.id.k4)
    MaterialEditText payPwd;
    @BindView(R.id.k5)
    MaterialEditText payPwdConfirm;
    @BindView(R.id.k6)
    RoundCornerBorderButton confirmBtn;
    @BindView(R.id.k7)
    RoundCornerBorderButton skipBtn;

    /**
     * Set in onAttach only when the host is a SignUpActivity; submit does nothing while it is
     * null.
     */
    SignUpActivity activity;

    /**
     * Confirm validates and sends both passwords, while skip registers with only the mobile and
     * code.
     */
    @OnClick({R.id.k6, R.id.k7})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.k6:
                submit(false);
                break;
            case R.id.k7:
                submit(true);
                break;
        }
    }

    // When skipping, the account is registered without the two passwords
    private void submit(boolean skip) {
        if (activity != null) {
            // Base parameters shared by both paths, with fixed platform and type values.
            SignUpParams signUpParams = SignUpParams.newBuilder().mobile(activity.getMobile()).code(activity.getCode()).platform(4).type(0).build();
            if (!skip) {

                String password = authPwd.getText().toString();
                String passwordConfirm = authPwdConfirm.getText().toString();
                String paymentPassword = payPwd.getText().toString();
                String paymentPasswordConfirm = payPwdConfirm.getText().toString();

                // The checks run in this order: login password, login confirmation, login match,
                // then the same three for the payment password. For example, a valid password
                // whose valid confirmation differs passes the first two checks and stops at the
                // mismatch message.
                if (!DensityUtils.isValidPassword(password)) {
                    Alerter.create(context).setText("登录密码不符合规定").show();
                    return;
                }

                if (!DensityUtils.isValidPassword(passwordConfirm)) {
                    Alerter.create(context).setText("请确认登录密码").show();
                    return;
                }

                if (!password.equals(passwordConfirm)) {
                    Alerter.create(context).setText("两次登录密码不一致").show();
                    return;
                }

                if (!DensityUtils.isValidPassword(paymentPassword)) {
                    Alerter.create(context).setText("二级密码不符合规定").show();
                    return;
                }
                if (!DensityUtils.isValidPassword(paymentPasswordConfirm)) {
                    Alerter.create(context).setText("请确认二级密码").show();
                    return;
                }
                if (!paymentPassword.equals(paymentPasswordConfirm)) {
                    Alerter.create(context).setText("两次二级密码不一致").show();
                    return;
                }

                // Each password gets its own fresh salt from DensityUtils.generateSalt. The
                // confirmation value is stored, and the checks above make it equal to the first
                // entry.
                signUpParams = SignUpParams.newBuilder(signUpParams)
                        .salt(DensityUtils.generateSalt()).password(passwordConfirm)
                        .paySalt(DensityUtils.generateSalt()).payPassword(paymentPasswordConfirm).build();

            }
            ((SignUpStepThreePresenter) getPresenter()).signUp(signUpParams);
        }
    }

    public void onRegisterSuccess() {
        // The alert lasts 200 ms, and navigation waits for its hide listener, so the message
        // appears before the screen changes.
        Alerter.create(context).setText("注册成功,请登录!").setDuration(200).setOnHideListener(() -> {
            // Passes the mobile so the sign-in screen can prefill it.
            Router.with(context).putString("mobile", activity.getMobile()).to(SignInActivity.class).launch();
            activity.finish();
        }).show();
    }

    @Override
    public SignUpStepThreePresenter createPresenter() {
        return new SignUpStepThreePresenter();
    }

    public static SignUpStepThreeFragment newInstance() {
        Bundle args = new Bundle();
        SignUpStepThreeFragment fragment = new SignUpStepThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.c2;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SignUpActivity) {
            activity = (SignUpActivity) context;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }
}
