package com.garnobex.union.features.pay;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Button callback for MaterialDialog. It passes the dialog and the pressed action unchanged to
 * onDialogClick for the activity fixed at creation.
 */
final class DialogClickListener implements MaterialDialog.SingleButtonCallback {

    private final PayOrderActivity activity;

    private DialogClickListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    public static MaterialDialog.SingleButtonCallback create(PayOrderActivity activity) {
        return new DialogClickListener(activity);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        PayOrderActivity.onDialogClick(activity, dialog, which);
    }
}
