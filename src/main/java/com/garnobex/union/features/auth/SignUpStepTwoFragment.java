/*
 * Second sign-up step: collects the verification code, runs a resend countdown and asks its
 * presenter to send or verify the code for the mobile held by the host SignUpActivity. initView
 * links the code field to the verify button and starts the countdown at once, so the get-code
 * button begins disabled. Button clicks reach onClick through the generated binding.
 */
package com.garnobex.union.features.auth;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnobex.lib.alpha.widget.CountDownHelper;
import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.lib.stepper.Step;
import com.garnobex.lib.stepper.VerificationError;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.auth.presenter.SignUpStepTwoPresenter;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SignUpStepTwoFragment extends BaseFragment implements Step {

  @BindView(R.id.jz) MaterialEditText codeEdit;
  @BindView(R.id.k0) RoundCornerBorderButton getCodeBtn;
  @BindView(R.id.k1) RoundCornerBorderButton verifyCodeBtn;

  private CountDownHelper countDownTimer;
  /**
   * Set only when the fragment attaches to a SignUpActivity. While it is null, submitCode and both
   * click cases do nothing.
   */
  private SignUpActivity activity;

  @Override public int getLayoutId() {
    return R.layout.c1;
  }

  public SignUpStepTwoPresenter newPresenter() {
    return new SignUpStepTwoPresenter();
  }

  @Override public Object createPresenter() {
    return newPresenter();
  }

  public static SignUpStepTwoFragment newInstance() {
    Bundle args = new Bundle();
    SignUpStepTwoFragment fragment = new SignUpStepTwoFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public VerificationError verifyStep() {
    return null;
  }

  @Override public void onSelected() {

  }

  @Override public void onError(@NonNull VerificationError error) {

  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);

    if (context instanceof SignUpActivity) {
      activity = (SignUpActivity) context;
    }
  }

  @Override public void initView(Bundle savedInstanceState) {
    // RxBinding emits the current text when subscribed, so an empty field disables the verify
    // button straight away.
    com.jakewharton.rxbinding.widget.RxTextView.textChanges(codeEdit)
        .subscribe(SignUpStepTwoTextAction.create(this));

    startCountDown();
  }

  public void startCountDown() {
    getCodeBtn.setEnabled(false);

    // Cancelling the previous helper leaves only one countdown writing to the button. Without it,
    // a restart could leave two timers overwriting the same label.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }

    // 60 second countdown with one tick per second before the code can be requested again
    countDownTimer = new CountDownHelper(60 * 1000L, 1000L) {
      @Override public void onTick(long millisUntilFinished) {
        // Example: 59,400 ms left gives 59, shown in the label as 59s. Under 1,000 ms gives 0 and
        // the label without seconds.
        int secondsLeft = (int) (millisUntilFinished / 1000L);
        if (secondsLeft > 0) {
          getCodeBtn.setText(String.format("重新获取(%ss)", millisUntilFinished / 1000L));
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

  public void cancelCountDown() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  public void submitCode() {
    if (activity != null) {
      // The code is stored on the activity before the step changes.
      activity.setCode(codeEdit.getText().toString());
      activity.goToNextStep();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();

    cancelCountDown();
  }

  @OnClick({2131689868, 2131689869}) public void onClick(View v) {
    switch (v.getId()) {
      case R.id.k0:
        // Clearing the field also emits empty text, which disables the verify button until a new
        // six-character code is typed.
        codeEdit.setText("");

        if (activity != null) {
          ((SignUpStepTwoPresenter) getPresenter()).sendCode(activity.getMobile());
        }
        break;

      case R.id.k1:
        if (activity != null) {
          ((SignUpStepTwoPresenter) getPresenter()).verifyCode(activity.getMobile(), codeEdit.getText().toString());
        }
        break;
    }
  }
}
