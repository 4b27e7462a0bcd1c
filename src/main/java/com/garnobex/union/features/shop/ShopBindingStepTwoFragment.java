/*
 * Runs the second registration step: the user either sets a login password and a payment password,
 * or skips. Both paths send a sign-up through ShopBindingStepTwoPresenter. The request starts from
 * the shop id, mobile and code kept on the host ShopBindingActivity by step one. The full path
 * adds a fresh salt and a password for each pair once local checks pass. navigateToSignIn then
 * opens SignInActivity with the mobile and closes the host.
 */
package com.garnobex.union.features.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.auth.SignInActivity;
import com.garnobex.union.features.shop.presenter.ShopBindingStepTwoPresenter;
import com.garnobex.union.model.bean.SignUpParams;
import com.garnobex.union.util.DensityUtils;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.tapadoo.alerter.Alerter;

public class ShopBindingStepTwoFragment extends BaseFragment {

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
     * Set only when the fragment is attached to a ShopBindingActivity. submit sends nothing while
     * this is null.
     */
    private ShopBindingActivity activity;

    @Override
    public Object createPresenter() {
        return newPresenter();
    }

    @OnClick({R.id.k6, R.id.k7})
    public void onClick(View view) {
        switch (view.getId()) {
            // Skip signs up with the base parameters only; confirm also adds both passwords.
            case R.id.k7:

                submit(true);

                break;
            case R.id.k6:

                submit(false);

                break;
            default:
                break;
        }
    }

    /**
     * Builds the shared fields first. On the full path it then checks the passwords in a fixed
     * order and stops at the first failure with an alert, sending no request.
     */
    private void submit(boolean skip) {

        if (activity != null) {
            SignUpParams params = SignUpParams.newBuilder()
                    .shopId(activity.getShopId())
                    .mobile(activity.getMobile())
                    .code(activity.getCode())
                    .platform(4)
                    .type(0)
                    .build();

            if (!skip) {

                // The passwords are read untrimmed, so spaces count toward both validity and
                // equality.
                String password = authPwd.getText().toString();

                String passwordConfirm = authPwdConfirm.getText().toString();

                String paymentPassword = payPwd.getText().toString();

                String paymentPasswordConfirm = payPwdConfirm.getText().toString();



                // The login pair is checked first, then the payment pair. Each value must pass
                // isValidPassword, then the two entries must match: two valid but different login
                // entries stop at the third check.
                if (!DensityUtils.isValidPassword(password)) {
                    Alerter.create(hostActivity).setText("登录密码不符合规定").show();
                    return;
                }

                if (!DensityUtils.isValidPassword(passwordConfirm)) {
                    Alerter.create(hostActivity).setText("请确认登录密码").show();
                    return;
                }

                if (!password.equals(passwordConfirm)) {
                    Alerter.create(hostActivity).setText("两次登录密码不一致").show();
                    return;
                }

                if (!DensityUtils.isValidPassword(paymentPassword)) {
                    Alerter.create(hostActivity).setText("二级密码不符合规定").show();
                    return;
                }

                if (!DensityUtils.isValidPassword(paymentPasswordConfirm)) {
                    Alerter.create(hostActivity).setText("请确二级付密码").show();
                    return;
                }

                if (!paymentPassword.equals(paymentPasswordConfirm)) {
                    Alerter.create(hostActivity).setText("两次二级密码不一致").show();
                    return;
                }

                // Copies the base parameters and adds a separately generated salt for each
                // password. The confirm values are sent; they equal the first entries once the
                // checks have passed.
                params = SignUpParams.newBuilder(params)
                        .salt(DensityUtils.generateSalt())
                        .password(passwordConfirm)
                        .paySalt(DensityUtils.generateSalt())
                        .payPassword(paymentPasswordConfirm)
                        .build();

            }

            ((ShopBindingStepTwoPresenter) getPresenter()).signUp(params);
        }

    }


    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.c2;
    }

    public ShopBindingStepTwoPresenter newPresenter() {
        return new ShopBindingStepTwoPresenter();
    }

    /**
     * No arguments are set; the step reads everything it needs from the host activity.
     */
    public static ShopBindingStepTwoFragment newInstance() {
        Bundle args = new Bundle();

        ShopBindingStepTwoFragment fragment = new ShopBindingStepTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ShopBindingActivity) {
            activity = (ShopBindingActivity) context;
        }
    }


    /**
     * Passes the registered mobile to sign-in, then finishes the registration host so that back
     * does not return to it.
     */
    public void navigateToSignIn() {
        Router.with(hostActivity)
                .putString("mobile", activity.getMobile())
                .to(SignInActivity.class)
                .launch();

        activity.finish();
    }
}
