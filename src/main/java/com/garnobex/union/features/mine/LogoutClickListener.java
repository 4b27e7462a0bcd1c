/*
 * Forwards the sign-out confirmation dialog's button press, with the dialog and the pressed
 * action, to MineSettingsActivity.onSignOutDialogResult for the activity given to of; the
 * constructor is private, so of is the only way to make one.
 */
package com.garnobex.union.features.mine;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class LogoutClickListener implements MaterialDialog.SingleButtonCallback {

    private final MineSettingsActivity activity;

    private LogoutClickListener(MineSettingsActivity activity) {
        this.activity = activity;
    }

    public static MaterialDialog.SingleButtonCallback of(MineSettingsActivity activity) {
        return new LogoutClickListener(activity);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        MineSettingsActivity.onSignOutDialogResult(activity, dialog, which);
    }
}
