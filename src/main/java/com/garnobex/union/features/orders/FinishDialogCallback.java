/*
 * Bridges the missing-order message dialog to OrdersDetailActivity.onOrderMissingDialogClick,
 * which finishes the activity whichever button was pressed, since it ignores both the dialog and
 * the action.
 */
package com.garnobex.union.features.orders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class FinishDialogCallback implements MaterialDialog.SingleButtonCallback {

    private final OrdersDetailActivity activity;

    private FinishDialogCallback(OrdersDetailActivity activity) {
        this.activity = activity;
    }

    public static MaterialDialog.SingleButtonCallback create(OrdersDetailActivity activity) {
        return new FinishDialogCallback(activity);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        OrdersDetailActivity.onOrderMissingDialogClick(activity, dialog, action);
    }
}
