package com.garnobex.union.features.pay;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.union.features.pay.presenter.PayOrderPresenter;

/**
 * Input callback for MaterialDialog. The pay salt is fixed at creation and passed unchanged, with
 * the typed text, to the activity's presenter to check the pay password.
 */
final class PasswordDialogCallback implements MaterialDialog.InputCallback {

    private final PayOrderActivity activity;
    private final String paySalt;

    private PasswordDialogCallback(PayOrderActivity activity, String paySalt) {
        this.activity = activity;
        this.paySalt = paySalt;
    }

    public static MaterialDialog.InputCallback create(PayOrderActivity activity, String paySalt) {
        return new PasswordDialogCallback(activity, paySalt);
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        ((PayOrderPresenter) activity.getPresenter()).checkPayPassword(input.toString(), paySalt);
    }
}
