/*
 * Runs the first registration step: the user enters a phone number, requests a verification code,
 * types the six-character code and ticks the agreement. Reactive streams over the inputs enable or
 * disable the get-code and next buttons, and clicks go to ShopBindingStepOnePresenter through
 * checkPhone and verifyCode. When a code is sent, the phone is stored on the host
 * ShopBindingActivity and a 60-second resend countdown starts. When verification succeeds, the
 * phone and code are stored there and the activity shows step two.
 */
package com.garnobex.union.features.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.alpha.widget.CountDownHelper;
import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.main.ConfigCache;
import com.garnobex.union.features.shop.presenter.ShopBindingStepOnePresenter;
import com.garnobex.union.features.web.WebActivity;
import com.garnobex.union.util.DensityUtils;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.tapadoo.alerter.Alerter;

import rx.Observable;

public class ShopBindingStepOneFragment extends BaseFragment {

    @BindView(R.id.jd)
    TextView bindingName;

    @BindView(R.id.je)
    MaterialEditText bindingPhone;

    @BindView(R.id.jf)
    RoundCornerBorderButton bindingGetCodeBtn;

    @BindView(R.id.jg)
    MaterialEditText bindingCode;

    @BindView(R.id.jh)
    CheckBox bindingCheckbox;

    @BindView(R.id.ji)
    TextView bindingUserPrivacy;

    @BindView(R.id.jj)
    RoundCornerBorderButton bindingNextStepBtn;

    /**
     * Set only when the fragment is attached to a ShopBindingActivity; it receives the mobile and
     * code.
     */
    private ShopBindingActivity activity;

    /**
     * The current resend timer, kept so that a new countdown, onVerifySuccess or onDestroy can
     * cancel it.
     */
    private CountDownHelper countDownTimer;


    @Override
    public Object createPresenter() {
        return newPresenter();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ShopBindingActivity) {
            activity = (ShopBindingActivity) context;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        bindingName.setText(getArguments().getString("shopName"));

        // Phone validity is whatever DensityUtils.isMobile accepts, checked again on every text
        // change.
        Observable<Boolean> mobileObservable = RxTextView.textChanges(bindingPhone).map(text -> DensityUtils.isMobile(text.toString()));

        // The code counts as complete when its trimmed text has exactly 6 characters: " 123456 "
        // passes, "12345" does not.
        Observable<Boolean> codeObservable = RxTextView.textChanges(bindingCode).map(text -> text.toString().trim().length() == 6);

        Observable<Boolean> checkboxObservable = RxCompoundButton.checkedChanges(bindingCheckbox);

        // The get-code button follows phone validity alone. startCountDown disables the phone
        // field, so this stream cannot re-enable the button during a countdown.
        mobileObservable.subscribe(enabled -> bindingGetCodeBtn.setEnabled(enabled));

        // next step needs a valid phone, a six-digit code and the checked agreement
        Observable.combineLatest(mobileObservable, codeObservable, checkboxObservable, (mobileValid, codeValid, checked) -> mobileValid && codeValid && checked)
                .subscribe(enabled -> bindingNextStepBtn.setEnabled(enabled));

    }

    @Override
    public int getLayoutId() {
        return R.layout.bv;
    }

    public ShopBindingStepOnePresenter newPresenter() {
        return new ShopBindingStepOnePresenter();
    }

    public static ShopBindingStepOneFragment newInstance(String shopName) {
        Bundle args = new Bundle();
        args.putString("shopName", shopName);
        ShopBindingStepOneFragment fragment = new ShopBindingStepOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Locks the phone field and the get-code button, cancels any running timer, then counts down
     * 60 s in 1 s ticks.
     */
    public void startCountDown() {

        bindingPhone.setEnabled(false);
        bindingGetCodeBtn.setEnabled(false);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownHelper(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left by integer division: 42300 ms gives "重新获取42s". Below
                // 1000 ms the number is dropped.
                if ((int) (millisUntilFinished / 1000) > 0) {
                    bindingGetCodeBtn.setText(String.format("重新获取%ss", millisUntilFinished / 1000));
                } else {
                    bindingGetCodeBtn.setText("重新获取");
                }
            }

            @Override
            public void onFinish() {
                bindingPhone.setEnabled(true);
                bindingGetCodeBtn.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    /**
     * Does nothing when no timer exists. It does not unlock the phone field or the button.
     */
    public void cancelCountDown(){
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountDown();
    }


    @OnClick({R.id.jf, R.id.ji, R.id.jj, R.id.jk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jj:

                // Disabled before the request is sent. On this screen only onVerifyFailed turns it
                // back on; on success the fragment is replaced.
                bindingNextStepBtn.setEnabled(false);

                ((ShopBindingStepOnePresenter) getPresenter()).verifyCode(bindingPhone.getText().toString().trim(),
                        bindingCode.getText().toString().trim());

                break;
            case R.id.jf:

                ((ShopBindingStepOnePresenter) getPresenter()).checkPhone(bindingPhone.getText().toString().trim());
                break;
            case R.id.ji:

                // Opens the user agreement in WebActivity, with the URL read from ConfigCache at
                // the time of the click.
                Router.with(getActivity())
                        .to(WebActivity.class)
                        .putString("title", "用户协议")
                        .putString("url", ConfigCache.getUserAgreementUrl())
                        .launch();
                break;
            default:
                break;
        }
    }


    /**
     * Handles a sent code: shows a notice, stores the phone on the host activity and starts the
     * resend countdown.
     */
    public void onSendCodeSuccess(String mobile) {

        Alerter.create(hostActivity).setText("验证发送成功!").show();

        activity.setMobile(mobile);

        startCountDown();
    }

    /**
     * Re-enables get-code so the user can retry. The phone field was never locked on this path.
     */
    public void onSendCodeFailed() {
        Alerter.create(hostActivity).setText("验证发送失败!").show();
        bindingGetCodeBtn.setEnabled(true);
    }

    /**
     * Stops the countdown, stores the verified code and phone on the host, then switches to step
     * two, which reads them. The phone is written again because it may have been edited after an
     * earlier countdown ended, so step two gets the number that was verified.
     */
    public void onVerifySuccess(String mobile, String code) {

        Alerter.create(hostActivity).setText("验证成功!").show();

        cancelCountDown();

        activity.setCode(code);

        activity.setMobile(mobile);

        activity.showStepTwo();
    }

    /**
     * Gives the next button back so the user can correct the code and try again.
     */
    public void onVerifyFailed() {
        Alerter.create(hostActivity).setText("验证失败!").show();

        bindingNextStepBtn.setEnabled(true);
    }
}
