package com.garnobex.union.features.pay;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.union.features.pay.presenter.PayOrderPresenter;

/**
 * Input callback for MaterialDialog. The tag is fixed at creation and passed unchanged, with the
 * typed text, to the activity's presenter to check the pay password.
 */
final class PasswordDialogCallback implements MaterialDialog.InputCallback {

    private final PayOrderActivity activity;
    private final String tag;

    private PasswordDialogCallback(PayOrderActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    public static MaterialDialog.InputCallback create(PayOrderActivity activity, String tag) {
        return new PasswordDialogCallback(activity, tag);
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        ((PayOrderPresenter) activity.getPresenter()).checkPayPassword(input.toString(), tag);
    }
}
