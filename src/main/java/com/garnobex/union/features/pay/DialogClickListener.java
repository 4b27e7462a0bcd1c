/*
 * Holds one activity for its whole life; that activity is both the Router context for the launch
 * and the owner of paySubmitBtn. The button must still be bound, because the view binding sets
 * paySubmitBtn to null in unbind.
 */
package com.garnobex.union.features.pay;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.features.auth.ResetPayPwdActivity;

/**
 * Button callback for MaterialDialog. Any press opens ResetPayPwdActivity and re-enables submit on
 * the activity fixed at creation.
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
        // Which button was pressed is ignored: every press takes the same path, launching first
        // and then re-enabling submit.
        Router.with(activity).to(ResetPayPwdActivity.class).launch();
        activity.paySubmitBtn.setEnabled(true);
    }
}
