/*
 * First step of password recovery: Rx text streams enable the get-code button only for a valid
 * mobile number, and the verify button only when the number is valid and the code has at least six
 * characters. Clicks go to the presenter; startCountDown runs a 60-second relabelling timer on the
 * get-code button, and dispatchVerified passes the verified pair to the host if it implements
 * PwdInputCallback.
 */
package com.garnobex.union.features.auth;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.garnobex.lib.alpha.widget.CountDownHelper;
import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.auth.presenter.ForgetPwdStepOnePresenter;
import com.garnobex.union.util.DensityUtils;
import com.rengwuxian.materialedittext.MaterialEditText;

import rx.Observable;

/**
 * <p>描述: 找回密码-1</p>
 */

public class ForgetPwdStepOneFragment extends BaseFragment
{
    @BindView(R.id.i4)
    MaterialEditText phone;

    @BindView(R.id.i7)
    MaterialEditText code;

    @BindView(R.id.i5)
    RoundCornerBorderButton getCodeBtn;

    @BindView(R.id.i8)
    RoundCornerBorderButton verifyBtn;

    /**
     * Set in onAttach only when the host implements PwdInputCallback; otherwise it stays null and
     * dispatchVerified does nothing.
     */
    private PwdInputCallback callback;

    /**
     * Held so a new countdown or onDestroy can cancel the running one.
     */
    private CountDownHelper countDownTimer;

    @Override
    public Object createPresenter()
    {
        return buildPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState)
    {
        // Subscribed twice below, each subscription watching the field on its own; textChanges
        // emits the current text on subscribe, so both buttons get a state straight away.
        Observable<Boolean> phoneObservable = RxTextView.textChanges(phone).map(sequence -> DensityUtils.isMobile(sequence.toString()));
        // 手机号合法才能获取验证码
        phoneObservable.subscribe(valid -> getCodeBtn.setEnabled(valid));

        // combineLatest emits once both streams have a value, then recomputes on each keystroke in
        // either field.
        Observable.combineLatest(
                phoneObservable,
                RxTextView.textChanges(code).map(sequence -> sequence.length() >= 6),
                (phoneValid, codeValid) -> phoneValid && codeValid)
                .subscribe(valid -> verifyBtn.setEnabled(valid));

        // Filled after the listeners are attached, so a valid prefilled number enables the
        // get-code button at once; setSelection puts the cursor at the end.
        String mobile = getArguments().getString("mobile");
        if (!TextUtils.isEmpty(mobile)) {
            phone.setText(mobile);
            phone.setSelection(mobile.length());
        }
    }

    @OnClick({R.id.i5, R.id.i8})
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.i5:
                // 获取验证码
                ((ForgetPwdStepOnePresenter) getPresenter())
                        .checkUser(phone.getText().toString());
                break;
            case R.id.i8:
                // 下一步
                ((ForgetPwdStepOnePresenter) getPresenter())
                        .verifyCode(phone.getText().toString(), code.getText().toString());
                break;
        }
    }

    public void dispatchVerified(String mobile, String code)
    {
        if (callback != null) {
            callback.onInput(mobile, code);
        }
    }

    public void startCountDown()
    {
        // Stays disabled for the whole countdown; only onFinish enables it again.
        getCodeBtn.setEnabled(false);

        // Cancelling first keeps two timers from relabelling the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownHelper(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: at 59500 ms the label reads 重新获取59s, and below
                // 1000 ms it falls back to the plain label.
                int value = (int) (millisUntilFinished / 1000);
                if (value > 0) {
                    getCodeBtn.setText(String.format("重新获取%ss", millisUntilFinished / 1000));
                } else {
                    getCodeBtn.setText("重新获取");
                }
            }

            @Override
            public void onFinish() {
                getCodeBtn.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    public void cancelCountDown()
    {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops ticks once the fragment is destroyed; while it is only stopped they go on, so the
        // button comes back when the time is up.
        cancelCountDown();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof PwdInputCallback) {
            callback = (PwdInputCallback) context;
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.bm;
    }

    public ForgetPwdStepOnePresenter buildPresenter()
    {
        return new ForgetPwdStepOnePresenter();
    }

    public static ForgetPwdStepOneFragment newInstance(String mobile)
    {
        Bundle bundle = new Bundle();
        // An empty or null number is left out, so getString in initView returns null and the
        // prefill is skipped.
        if (!TextUtils.isEmpty(mobile)) {
            bundle.putString("mobile", mobile);
        }

        ForgetPwdStepOneFragment fragment = new ForgetPwdStepOneFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

}
