package com.garnobex.union.features.pay;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Input callback for MaterialDialog. The tag is fixed at creation and passed back unchanged with
 * every input, together with the dialog and the typed text.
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
        PayOrderActivity.onPasswordInput(activity, tag, dialog, input);
    }
}
