/*
 * Fragment for signing in with a phone number and an SMS-style code. initView builds validity
 * streams that enable the get-code button for a valid mobile number and the sign-in button when
 * the number is valid and the code has at least 6 characters. Clicks go through clickEvents to the
 * presenter or to other screens. startCountdown and cancelCountdown manage a 60-second retry timer
 * on the get-code button. onAuthSuccess saves the auth, may open MainActivity, posts SignInEvent
 * and finishes the host activity.
 */
package com.garnobex.union.features.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.alpha.widget.CountDownHelper;
import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.auth.presenter.SignInWithCodePresenter;
import com.garnobex.union.features.main.MainActivity;
import com.garnobex.union.model.event.SignInEvent;
import com.garnobex.union.model.net.AuthModel;
import com.garnobex.union.util.DensityUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 验证码登录
 */
public class SignInWithCodeFragment extends BaseFragment {

    // 验证码登录
    @BindView(R.id.jn)
    MaterialEditText userNameEdit;
    @BindView(R.id.jo)
    MaterialEditText codeEdit;
    @BindView(R.id.fe)
    RoundCornerBorderButton getCodeBtn;
    @BindView(R.id.jp)
    RoundCornerBorderButton signInBtn;

    /**
     * Holds at most one running timer; each new countdown cancels the previous one first.
     */
    private CountDownHelper countDownTimer;
    /**
     * Read from the arguments in initView; false keeps the user on the screen they came from after
     * sign-in.
     */
    private boolean toMain = true;

    @Override
    public Object createPresenter() {
        return newPresenter();
    }

    // 点击事件
    @OnClick({R.id.fe, R.id.jr, R.id.jq, R.id.jp})
    public void clickEvents(View view) {
        switch (view.getId()) {
            // Getting a code starts with a user check by the presenter, and this method does not
            // start the countdown itself.
            case R.id.fe:
                // 获取验证码
                ((SignInWithCodePresenter) getPresenter()).checkUser(userNameEdit.getText().toString());
                break;
            case R.id.jr:
                // 注册
                Router.with(context).to(SignUpActivity.class).launch();
                break;
            // The current phone text is forwarded, even if empty, so the reset screen can prefill
            // it.
            case R.id.jq:
                // 忘记密码
                Router.with(context).to(ForgetPwdActivity.class)
                        .putString("mobile", userNameEdit.getText().toString())
                        .launch();
                break;
            case R.id.jp:
                // 登录
                ((SignInWithCodePresenter) getPresenter())
                        .signInWithCode(userNameEdit.getText().toString(), codeEdit.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Counts down 60,000 ms in 1,000 ms ticks; with 45,300 ms left, integer division gives 45 and
     * the label shows 45 seconds.
     */
    public void startCountdown() {
        getCodeBtn.setEnabled(false);
        // Without cancelling, two timers would both update the button text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownHelper(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int time = (int) (millisUntilFinished / 1000);
                // When less than a second remains, time is 0 and the label drops the number.
                if (time > 0) {
                    getCodeBtn.setText(String.format("重新获取%ss", millisUntilFinished / 1000));
                } else {
                    getCodeBtn.setText("重新获取");
                }
            }

            @Override
            public void onFinish() {
                // Re-enables the button only when the full 60 seconds have run.
                getCodeBtn.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    /**
     * Safe to call before any countdown has started, since a null timer is skipped.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // 授权成功返回处理
    public void onAuthSuccess(AuthModel model) {
        // 保存用户登录状态
        AuthModel.Auth single = model.single();
        // Copies the returned auth and sets its mobile number from the input field.
        AuthModel.Auth auth = AuthModel.Auth.newBuilder(single).mobile(userNameEdit.getText().toString())
                .build();
        AuthInfoStore.saveAuth(auth);
        if (toMain) {
            Router.with(context).to(MainActivity.class).launch();
        }
        // 通知消息
        EventBus.getDefault().post(new SignInEvent());
        // Finishing the host activity closes both sign-in tabs together.
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timber.log.Timber.d("onDestroy...");
        // Cancels the timer so ticks do not touch the button after the fragment is destroyed.
        cancelCountdown();
    }

    @Override
    public void initView(final Bundle savedInstanceState) {
        // 使用验证码登录
        Observable<Boolean> phoneObservable = RxTextView.textChanges(userNameEdit)
                .map(phone -> DensityUtils.isMobile(phone.toString()));
        // Only length is checked, so any 6 or more characters enable sign-in.
        Observable<Boolean> codeObservable = RxTextView.textChanges(codeEdit).map(code -> code.length() >= 6);
        // 手机号和验证码均合法时才可登录
        Observable<Boolean> phoneAndCode = Observable.combineLatest(phoneObservable, codeObservable,
                (phoneValid, codeValid) -> phoneValid && codeValid);
        // textChanges emits the current text on subscribe, so both buttons get their state right
        // away.
        phoneAndCode.subscribe(enabled -> signInBtn.setEnabled(enabled));
        // 手机号合法时才可获取验证码
        phoneObservable.subscribe(enabled -> getCodeBtn.setEnabled(enabled));
        // The key is absent when newInstance received an empty mobile, and then null is returned
        // and the prefill is skipped.
        String mobile = getArguments().getString("mobile");
        toMain = getArguments().getBoolean("toMain");
        if (!TextUtils.isEmpty(mobile)) {
            // Setting the text fires textChanges, so the get-code button updates for the prefilled
            // number.
            userNameEdit.setText(mobile);
            // Moves the cursor to the end of the prefilled number.
            userNameEdit.setSelection(mobile.length());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.by;
    }

    public SignInWithCodePresenter newPresenter() {
        return new SignInWithCodePresenter();
    }

    /**
     * An empty or null mobile is left out of the arguments, but toMain is always stored.
     */
    public static SignInWithCodeFragment newInstance(String mobile, boolean toMain) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(mobile)) {
            args.putString("mobile", mobile);
        }
        args.putBoolean("toMain", toMain);
        SignInWithCodeFragment fragment = new SignInWithCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
