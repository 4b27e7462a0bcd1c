/*
 * Forwards the clear-cache confirmation dialog's button press, with the dialog and the pressed
 * action, to MineSettingsActivity.onClearCacheDialogResult for the activity given to of; the
 * constructor is private, so of is the only way to make one.
 */
package com.garnobex.union.features.mine;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ClearCacheClickListener implements MaterialDialog.SingleButtonCallback {

    private final MineSettingsActivity activity;

    private ClearCacheClickListener(MineSettingsActivity activity) {
        this.activity = activity;
    }

    public static MaterialDialog.SingleButtonCallback of(MineSettingsActivity activity) {
        return new ClearCacheClickListener(activity);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        MineSettingsActivity.onClearCacheDialogResult(activity, dialog, which);
    }
}
