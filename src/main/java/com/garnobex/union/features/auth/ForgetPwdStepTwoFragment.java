/*
 * Second step of password recovery: it reads the mobile number and verified code from its
 * arguments, enables the confirm button only while both password fields hold a valid password and
 * match after trimming, and sends the trimmed password to the presenter. showPasswordSetSuccess
 * shows a short alert and, when it hides, opens the sign-in screen with the number and finishes
 * the host activity.
 */
package com.garnobex.union.features.auth;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.auth.presenter.ResetPwdWithCodePresenter;
import com.garnobex.union.util.DensityUtils;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.tapadoo.alerter.Alerter;

import rx.Observable;

/**
 * <p>描述: 找回密码-2</p>
 */

public class ForgetPwdStepTwoFragment extends BaseFragment
{
    @BindView(R.id.i9)
    MaterialEditText pwd;

    @BindView(R.id.i_)
    MaterialEditText pwdConfirm;

    @BindView(R.id.ia)
    RoundCornerBorderButton confirm;

    private String code;
    String mobile;

    @Override
    public int getLayoutId()
    {
        return R.layout.bn;
    }

    @Override
    public Object createPresenter()
    {
        return buildPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState)
    {
        // Both values are null when newInstance was given an empty mobile or code, since it then
        // stores neither.
        mobile = getArguments().getString("mobile");
        code = getArguments().getString("code");

        // 两次密码都合法且一致才能提交
        Observable.combineLatest(
                RxTextView.textChanges(pwd),
                RxTextView.textChanges(pwdConfirm),
                (first, second) -> DensityUtils.isValidPassword(first.toString().trim())
                        && DensityUtils.isValidPassword(second.toString().trim())
                        && first.toString().trim().equals(second.toString().trim()))
                .subscribe(valid -> confirm.setEnabled(valid));
    }

    @OnClick(R.id.ia)
    public void onClick()
    {
        ((ResetPwdWithCodePresenter) getPresenter())
                .changePassword(mobile, code, pwd.getText().toString().trim());
    }

    public ResetPwdWithCodePresenter buildPresenter()
    {
        return new ResetPwdWithCodePresenter();
    }

    public void showPasswordSetSuccess()
    {
        Alerter.create(hostActivity)
                .setText("密码设置成功,请重新登录!")
                .setDuration(200L)
                .setOnHideListener(() -> {
                    // 回到登录页
                    Router.with(hostActivity)
                            .to(SignInActivity.class)
                            .putString("mobile", mobile)
                            .launch();
                    getActivity().finish();
                })
                .show();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    public static ForgetPwdStepTwoFragment newInstance(String mobile, String code)
    {
        Bundle bundle = new Bundle();
        // Both are stored or neither, so the arguments never hold one without the other.
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(code)) {
            bundle.putString("mobile", mobile);
            bundle.putString("code", code);
        }

        ForgetPwdStepTwoFragment fragment = new ForgetPwdStepTwoFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
}
