/*
 * Screen that sets the second-level password from two matching entries. initView combines both
 * fields' text streams into a Boolean that enables the confirm button only when both are valid and
 * equal after trimming. onClick disables the button and hands the new password and device id to
 * ResetPayPwdPresenter. The public methods finishPage and enableConfirm then either close the
 * screen or re-enable the button for another try.
 */
package com.garnobex.union.features.auth;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;
import com.garnobex.union.features.auth.presenter.ResetPayPwdPresenter;
import com.garnobex.union.util.DensityUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import rx.Observable;

public class ResetPayPwdActivity extends BaseActivity {

    @BindView(R.id.fl)
    MaterialEditText newPwd;
    @BindView(R.id.fm)
    MaterialEditText newPwdConfirm;
    @BindView(R.id.fn)
    RoundCornerBorderButton confirm;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        //1. 头
        setToolbarTitle("设置二级密码");

        //2. 两次输入须合法且一致
        Observable<Boolean> common = Observable.combineLatest(RxTextView.textChanges(newPwd),
                RxTextView.textChanges(newPwdConfirm),
                (pwd, pwdConfirm) -> DensityUtils.isValidPassword(pwd.toString().trim())
                        && DensityUtils.isValidPassword(pwdConfirm.toString().trim())
                        && pwd.toString().trim().equals(pwdConfirm.toString().trim()));
        // combineLatest emits once both fields have reported their text, so the button state is
        // set as soon as initView subscribes.
        common.subscribe(enabled -> confirm.setEnabled(enabled));
    }

    @OnClick(R.id.fn)
    public void onClick() {
        String deviceId = DensityUtils.getDeviceId();
        // Disabling before the request blocks repeat submissions until enableConfirm runs.
        confirm.setEnabled(false);
        ((ResetPayPwdPresenter) getPresenter()).changePayPassword(newPwd.getText().toString(), deviceId);
    }

    /**
     * Outcome callback that closes the screen.
     */
    public void finishPage() {
        finish();
    }

    /**
     * Outcome callback that re-enables submission.
     */
    public void enableConfirm() {
        confirm.setEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad;
    }

    public ResetPayPwdPresenter newPayPresenter() {
        return new ResetPayPwdPresenter();
    }

    @Override
    public Object createPresenter() {
        // onClick casts getPresenter() to ResetPayPwdPresenter, so this return type must stay
        // compatible.
        return newPayPresenter();
    }
}
