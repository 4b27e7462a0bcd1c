/*
 * First sign-up step: collects a phone number and agreement to the user terms, then asks
 * SignUpStepOnePresenter to check the number. onNextStep stores the number in the host
 * SignUpActivity and advances the stepper. The host is captured in onAttach, and every path that
 * uses it skips the work when the fragment sits in another activity. verifyStep returns no error,
 * so the stepper never blocks on this step.
 */
package com.garnobex.union.features.auth;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.lib.stepper.Step;
import com.garnobex.lib.stepper.VerificationError;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.auth.presenter.SignUpStepOnePresenter;
import com.garnobex.union.features.main.ConfigCache;
import com.garnobex.union.features.web.WebActivity;
import com.garnobex.union.util.DensityUtils;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import rx.Observable;

public class SignUpStepOneFragment extends BaseFragment implements Step {

    @BindView(R.id.jv)
    MaterialEditText phoneText;
    @BindView(R.id.jw)
    RoundCornerBorderButton getCodeBtn;
    @BindView(R.id.jx)
    CheckBox checkBoxCb;
    @BindView(R.id.jy)
    TextView userPrivacyTv;

    /**
     * Null unless the fragment is attached to a SignUpActivity, which is why onNextStep and
     * initView check it before use.
     */
    private SignUpActivity activity;

    @OnClick({R.id.jw, R.id.jy})
    public void onClick(View view) {
        switch (view.getId()) {
            // Sends the raw text. The button is enabled only while DensityUtils.isMobile accepts
            // the text and the agreement box is checked.
            case R.id.jw:
                ((SignUpStepOnePresenter) getPresenter()).checkUser(phoneText.getText().toString());
                break;
            case R.id.jy:
                // Opens the agreement page in WebActivity, using the URL ConfigCache holds at the
                // moment of the click.
                Router.with(context).putString("title", "用户协议").putString("url", ConfigCache.getUserAgreementUrl()).to(WebActivity.class).launch();
                break;

        }
    }

    /**
     * The mobile is stored before nextStep, so later steps read the number that was just checked.
     */
    public void onNextStep() {
        if (activity != null) {
            activity.setMobile(phoneText.getText().toString());
            activity.goToNextStep();
        }
    }

    @Override
    public SignUpStepOnePresenter createPresenter() {
        return new SignUpStepOnePresenter();
    }

    public static SignUpStepOneFragment newInstance() {
        Bundle args = new Bundle();
        SignUpStepOneFragment fragment = new SignUpStepOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.c0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs only for a SignUpActivity context; otherwise activity stays null.
        if (context instanceof SignUpActivity) {
            activity = (SignUpActivity) context;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The code button needs a valid phone number and an accepted agreement
        Observable.combineLatest(RxTextView.textChanges(phoneText).map(charSequence -> DensityUtils.isMobile(charSequence.toString())),
                RxCompoundButton.checkedChanges(checkBoxCb), (phoneValid, agreed) -> phoneValid && agreed).
                subscribe(enabled -> getCodeBtn.setEnabled(enabled));
        // Prefills the number the host already holds, for example the mobile extra that
        // SignUpActivity read from its intent.
        if (activity != null && !TextUtils.isEmpty(activity.getMobile())) {
            phoneText.setText(activity.getMobile());
            phoneText.setSelection(activity.getMobile().length());
        }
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
