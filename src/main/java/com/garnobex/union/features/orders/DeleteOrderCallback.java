/*
 * Keeps the fragment, order record and list position captured when the delete-confirm dialog was
 * built, and forwards the later button click with them to OrdersListFragment.onDeleteDialogClick,
 * where only the positive button deletes.
 */
package com.garnobex.union.features.orders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.union.model.net.OrderRecordModel;

final class DeleteOrderCallback implements MaterialDialog.SingleButtonCallback {

    private final OrdersListFragment fragment;
    private final OrderRecordModel.OrderRecord record;
    private final int position;

    /**
     * Private, so create is the only way in; it returns the instance typed as the dialog callback
     * interface.
     */
    private DeleteOrderCallback(OrdersListFragment fragment, OrderRecordModel.OrderRecord record, int position) {
        this.fragment = fragment;
        this.record = record;
        this.position = position;
    }

    public static MaterialDialog.SingleButtonCallback create(OrdersListFragment fragment,
            OrderRecordModel.OrderRecord record, int position) {
        return new DeleteOrderCallback(fragment, record, position);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        OrdersListFragment.onDeleteDialogClick(fragment, record, position, dialog, action);
    }
}
