/*
 * Gives the submit button back when its dialog is dismissed by cancelling rather than by
 * answering.
 */
package com.garnobex.union.features.pay;

import android.content.DialogInterface;

/**
 * Cancel listener that re-enables submit on the activity fixed at creation.
 */
final class PayCancelListener implements DialogInterface.OnCancelListener {

    private final PayOrderActivity activity;

    private PayCancelListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnCancelListener create(PayOrderActivity activity) {
        return new PayCancelListener(activity);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Relies on paySubmitBtn still being bound; the view binding sets it to null in unbind.
        activity.paySubmitBtn.setEnabled(true);
    }
}
