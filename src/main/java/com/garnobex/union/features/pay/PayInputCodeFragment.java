/*
 * Collects a phone number and an SMS code during payment and hands the pair to a PwdInputCallback.
 * Clicks go to PayInputCodePresenter: the get-code button asks it to send an SMS for the phone and
 * the 'pv' argument, and the verify button passes phone and code. initView ties each button's
 * enabled state to the text fields, and startCountdown holds the get-code button disabled between
 * requests. notifyCodeEntered forwards a pair to whichever listener was set last, either the
 * hosting context from onAttach or one given to setListener.
 */
package com.garnobex.union.features.pay;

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
import com.garnobex.union.features.auth.PwdInputCallback;
import com.garnobex.union.features.pay.presenter.PayInputCodePresenter;
import com.garnobex.union.util.DensityUtils;
import com.rengwuxian.materialedittext.MaterialEditText;

import rx.Observable;

public class PayInputCodeFragment extends BaseFragment {
  @BindView(R.id.i7) MaterialEditText code;
  @BindView(R.id.i4) MaterialEditText phone;
  @BindView(R.id.i5) RoundCornerBorderButton getCodeBtn;
  @BindView(R.id.i8) RoundCornerBorderButton verifyBtn;
  /**
   * At most one countdown runs. startCountdown cancels the previous one before replacing it, and
   * onDestroy cancels the current one.
   */
  private CountDownHelper countDownTimer;
  private PwdInputCallback listener;

  @Override public Object createPresenter() {
    return createPayPresenter();
  }

  @Override public int getLayoutId() {
    return R.layout.bt;
  }

  public PayInputCodePresenter createPayPresenter() {
    return new PayInputCodePresenter();
  }

  @OnClick({R.id.i5, R.id.i8})
  public void onClick(View view) {
    switch (view.getId()) {
      // Reads the 'pv' argument, which newInstance always stores.
      case R.id.i5:
        ((PayInputCodePresenter) getPresenter()).sendSmsCode(phone.getText().toString(),getArguments().getString("pv"));
        break;
      case R.id.i8:
        ((PayInputCodePresenter) getPresenter()).verifyCode(phone.getText().toString(),code.getText().toString());
        break;
    }
  }

  public void notifyCodeEntered(String phone,String code){
    if (listener != null){
      listener.onInput(phone,code);
    }
  }

  public void setListener(PwdInputCallback listener) {
    this.listener = listener;
  }

  public void startCountdown() {
    getCodeBtn.setEnabled(false);

    if (countDownTimer != null) {
      countDownTimer.cancel();
    }

    // Counts down 60 s in 1 s ticks. With 42,300 ms left the label shows 42 s, and below 1,000 ms
    // it drops the number. The button stays disabled until onFinish re-enables it.
    countDownTimer = new CountDownHelper(60 * 1000, 1000) {
      @Override public void onTick(long millisUntilFinished) {
        int remainder = ((int) (millisUntilFinished / 1000));
        if (remainder > 0) {
          getCodeBtn.setText(String.format("重新获取%ss", millisUntilFinished / 1000));
        } else {
          getCodeBtn.setText("重新获取");
        }
      }

      @Override public void onFinish() {
        getCodeBtn.setEnabled(true);
      }
    };
    countDownTimer.start();
  }

  public void cancelCountdown() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Stopping the countdown here keeps ticks from touching the button once the fragment is
    // destroyed.
    cancelCountdown();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof PwdInputCallback) {
      listener = ((PwdInputCallback) context);
    }
  }

  @Override public void initView(Bundle bundle) {
    // The get-code button is enabled only while the phone text passes DensityUtils.isMobile.
    Observable<Boolean> phoneObservable = RxTextView.textChanges(phone).map(text -> DensityUtils.isMobile(text.toString()));
    phoneObservable.subscribe(valid -> getCodeBtn.setEnabled(valid));

    // 手机号和验证码都有效时才可提交
    Observable<Boolean> isBothValidObservable = Observable.combineLatest(phoneObservable,
        RxTextView.textChanges(code).map(text -> text.length() >= 6), (phoneValid, codeValid) -> phoneValid && codeValid);
    // combineLatest emits only after both sources have emitted. textChanges emits the current text
    // on subscribe, so the verify button gets its state at once, and a code counts as valid from 6
    // characters.
    isBothValidObservable.subscribe(valid -> verifyBtn.setEnabled(valid));

    // The preset number is set after the subscriptions, so its text change runs the phone check
    // and can enable the get-code button. The field is then locked.
    String mobile = getArguments().getString("mobile");
    if (!TextUtils.isEmpty(mobile)){
      phone.setText(mobile);
      phone.setEnabled(false);
    }

  }

  /**
   * An empty mobile is left out, so initView finds no preset and the phone field stays editable.
   */
  public static PayInputCodeFragment newInstance(String mobile,String pv){
    Bundle args = new Bundle();
    if (!TextUtils.isEmpty(mobile)){
      args.putString("mobile",mobile);
    }
    args.putString("pv",pv);
    PayInputCodeFragment fragment = new PayInputCodeFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
