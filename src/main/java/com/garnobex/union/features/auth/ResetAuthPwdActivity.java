/*
 * Screen that sets a first login password or changes an existing one, with the mode taken from the
 * "isSetAuthPwd" intent extra. initView turns the password fields' RxBinding text streams into one
 * Boolean that enables the confirm button only while the input passes validation. onClick disables
 * the button and passes the trimmed values to ResetAuthPwdPresenter. The public callbacks
 * enableConfirm and showPwdSetSuccess then either re-enable the button or show an alert that opens
 * SignInActivity and finishes this screen.
 */
package com.garnobex.union.features.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;
import com.garnobex.union.features.auth.presenter.ResetAuthPwdPresenter;
import com.garnobex.union.util.DensityUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.tapadoo.alerter.Alerter;

import rx.Observable;

public class ResetAuthPwdActivity extends BaseActivity {

    @BindView(R.id.fh)
    MaterialEditText newPwd;
    @BindView(R.id.fi)
    MaterialEditText newPwdConfirm;
    @BindView(R.id.fj)
    RoundCornerBorderButton confirm;
    @BindView(R.id.fd)
    MaterialEditText oldPwd;
    @BindView(R.id.fc)
    RelativeLayout oldPwdLayout;
    @BindView(R.id.ff)
    View divider;
    @BindView(R.id.fg)
    View dividerWithPadding;

    /**
     * Overwritten in initView by the "mobile" extra, which is null if the extra is absent; it is
     * only forwarded to SignInActivity after success.
     */
    String mobile = "";
    /**
     * True in change mode: the old-password row stays visible, must hold a valid password to
     * enable the button, and its value is sent on submit.
     */
    private boolean authPwdSet;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // 0. 获取参数
        mobile = getIntent().getStringExtra("mobile");
        // A missing extra defaults to false, so the screen falls back to set mode and hides the
        // old-password row.
        authPwdSet = getIntent().getBooleanExtra("isSetAuthPwd", false);

        //1. 新密码两次输入须合法且一致
        Observable<Boolean> common = Observable.combineLatest(
                RxTextView.textChanges(newPwd),
                RxTextView.textChanges(newPwdConfirm),
                (pwd, pwdConfirm) -> DensityUtils.isValidPassword(pwd.toString().trim())
                        && DensityUtils.isValidPassword(pwdConfirm.toString().trim())
                        && pwd.toString().trim().equals(pwdConfirm.toString().trim())
        );

        //2. 请求类型检查
        // Change mode also needs a valid old password. combineLatest emits only after every source
        // has emitted once, and textChanges emits the current text on subscribe, so the button
        // state is set at once.
        if (authPwdSet) {
            setToolbarTitle("修改登录密码");

            // 旧密码校验
            Observable<Boolean> oldPwdValid = RxTextView.textChanges(oldPwd)
                    .map(oldPassword -> DensityUtils.isValidPassword(oldPassword.toString().trim()));
            // 与新密码校验合并
            Observable<Boolean> group = Observable.combineLatest(common,
                    oldPwdValid, (newValid, oldValid) -> newValid && oldValid);
            // Each field is trimmed before checking and comparing, so new entries "abc123" and "
            // abc123 " count as equal; the button enables once the old password also validates.
            group.subscribe(enabled -> confirm.setEnabled(enabled));
        } else {
            setToolbarTitle("设置登录密码");
            // Set mode has no old password, so its row is removed and the full-width divider
            // replaces the padded one.
            oldPwdLayout.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
            dividerWithPadding.setVisibility(View.GONE);
            // Set mode gates the button on the two new-password fields alone.
            common.subscribe(enabled -> confirm.setEnabled(enabled));
        }
    }

    @OnClick(R.id.fj)
    public void onClick() {
        // 提交
        confirm.setEnabled(false);
        // The presenter takes an int flag: 1 when no password exists yet (set mode), 0 when
        // changing, with an empty old password sent in set mode.
        boolean first = !authPwdSet;
        String deviceId = DensityUtils.getDeviceId();

        ((ResetAuthPwdPresenter) getPresenter()).changePasswordWithOld(first ? 1 : 0,
                authPwdSet ? oldPwd.getText().toString().trim() : "",
                newPwd.getText().toString().trim(), deviceId);
    }

    // 提示结束后跳转到登录页重新登录
    public void showPwdSetSuccess() {
        // The alert lasts 200 ms, and navigation waits for its hide callback.
        Alerter.create(context)
                .setText("密码设置成功,请重新登录!")
                .setDuration(200L)
                .setOnHideListener(() -> {
                    // The mobile number goes with the launch so the sign-in screen can prefill it.
                    Router.with(context).to(SignInActivity.class).putString("mobile", mobile).launch();
                    // Finishing removes this screen, so Back from sign-in does not return to the
                    // password form.
                    finish();
                })
                .show();
    }

    /**
     * Undoes the disable in onClick so the user can submit again.
     */
    public void enableConfirm() {
        confirm.setEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab;
    }

    public ResetAuthPwdPresenter newPwdPresenter() {
        return new ResetAuthPwdPresenter();
    }

    @Override
    public Object createPresenter() {
        // onClick casts getPresenter() to ResetAuthPwdPresenter, so the object built here must
        // keep that type.
        return newPwdPresenter();
    }
}
