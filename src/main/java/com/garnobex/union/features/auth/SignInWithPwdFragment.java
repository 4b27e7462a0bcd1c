/*
 * Shows a username-and-password sign-in form and passes the typed text to SignInWithPwdPresenter.
 * The sign-in button is enabled only while both trimmed fields hold at least six characters. When
 * onAuthSuccess is called with an AuthModel, it saves the auth together with the typed mobile,
 * opens MainActivity if asked to, posts a SignInEvent and finishes the host activity. Arguments
 * from newInstance prefill the username and decide whether MainActivity is opened. The typed
 * username is also handed to the forgot-password screen.
 */
package com.garnobex.union.features.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseFragment;
import com.garnobex.union.features.auth.presenter.SignInWithPwdPresenter;
import com.garnobex.union.features.main.MainActivity;
import com.garnobex.union.model.event.SignInEvent;
import com.garnobex.union.model.net.AuthModel;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class SignInWithPwdFragment extends BaseFragment {

    @BindView(R.id.jn)
    MaterialEditText userNameEdit;
    @BindView(R.id.js)
    MaterialEditText passwordEdit;
    @BindView(R.id.jp)
    RoundCornerBorderButton signInBtn;
    @BindView(R.id.jt)
    CheckBox showPasswordCheckBox;

    /**
     * Read from the "toMain" argument in initView. Until then it is false, so MainActivity is
     * launched only if initView has already run.
     */
    private boolean goToMain = false;


    /**
     * One handler serves three views, and the clicked view's id picks sign-in, sign-up or password
     * recovery.
     */
    @OnClick({R.id.jp, R.id.jr, R.id.jq})
    public void clickEvents(View view) {
        switch (view.getId()) {
            case R.id.jp:
                ((SignInWithPwdPresenter) getPresenter()).signInWithPwd(userNameEdit.getText().toString(), passwordEdit.getText().toString());
                break;
            case R.id.jr:
                Router.with(context).to(SignUpActivity.class).launch();
                break;
            case R.id.jq:
                // Passes the current username text as "mobile" so the recovery screen can start
                // with it, even when the text is empty.
                Router.with(context).to(ForgetPwdActivity.class).putString("mobile", userNameEdit.getText().toString()).launch();
                break;
        }
    }

    public void onAuthSuccess(AuthModel model) {
        // Rebuilds the model's single auth entry with the typed username as its mobile before
        // saving, so the stored auth carries the number used to sign in.
        AuthInfoStore.saveAuth(AuthModel.Auth.newBuilder(model.single()).mobile(userNameEdit.getText().toString()).build());
        if (goToMain) {
            Router.with(context).to(MainActivity.class).launch();
        }
        // Posted after the auth is saved, so subscribers that read AuthInfoStore can already see
        // the new auth.
        EventBus.getDefault().post(new SignInEvent());
        getActivity().finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sign-in is enabled only when both inputs have at least six characters
        Observable<Boolean> usernameChangeObservable = RxTextView.textChanges(userNameEdit)
                .map(charSequence -> charSequence.toString().trim().length() >= 6);
        Observable<Boolean> passwordChangeObservable = RxTextView.textChanges(passwordEdit)
                .map(charSequence -> charSequence.toString().trim().length() >= 6);
        // Checked shows the password as plain text, and unchecked masks it again.
        RxCompoundButton.checkedChanges(showPasswordCheckBox).subscribe(checked -> {
            if (checked) {
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        // combineLatest needs a value from each field, and RxTextView emits the current text on
        // subscribe, so the button state is set at once. For example, "abcdef" and "12345" map to
        // true and false, so the button is disabled.
        Observable.combineLatest(usernameChangeObservable, passwordChangeObservable, (usernameValid, passwordValid) -> usernameValid && passwordValid).
                subscribe(enabled -> signInBtn.setEnabled(enabled));

        // Relies on the arguments set by newInstance. A missing "mobile" key gives null, which the
        // emptiness check below handles.
        String mobile = getArguments().getString("mobile");
        goToMain = getArguments().getBoolean("toMain");

        if (!TextUtils.isEmpty(mobile)) {
            userNameEdit.setText(mobile);
            // Puts the cursor after the prefilled number, for example at position 11 for an
            // 11-character mobile.
            userNameEdit.setSelection(mobile.length());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bz;
    }

    @Override
    public SignInWithPwdPresenter createPresenter() {
        return new SignInWithPwdPresenter();
    }

    /**
     * A null or empty mobile is not stored, so initView reads null and leaves the field blank.
     */
    public static SignInWithPwdFragment newInstance(String mobile, boolean toMain) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(mobile)) {
            args.putString("mobile", mobile);
        }
        args.putBoolean("toMain", toMain);
        SignInWithPwdFragment fragment = new SignInWithPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
