/*
 * Keeps the fragment, order record and list position captured when the cancel-confirm dialog was
 * built, and forwards the later button click with them to OrdersListFragment.onCancelDialogClick,
 * which acts only on the positive button.
 */
package com.garnobex.union.features.orders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.union.model.net.OrderRecordModel;

final class CancelOrderCallback implements MaterialDialog.SingleButtonCallback {

    private final OrdersListFragment fragment;
    private final OrderRecordModel.OrderRecord record;
    private final int position;

    /**
     * Private, so instances come only from create, which hands them out typed as the dialog
     * callback interface.
     */
    private CancelOrderCallback(OrdersListFragment fragment, OrderRecordModel.OrderRecord record, int position) {
        this.fragment = fragment;
        this.record = record;
        this.position = position;
    }

    public static MaterialDialog.SingleButtonCallback create(OrdersListFragment fragment,
            OrderRecordModel.OrderRecord record, int position) {
        return new CancelOrderCallback(fragment, record, position);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        OrdersListFragment.onCancelDialogClick(fragment, record, position, dialog, action);
    }
}
