/*
 * Passes forced as true, so BaseUpdateDialog builds the non-cancelable progress dialog and keeps
 * it open through the download.
 */
package com.garnobex.lib.version.dialog;

import android.app.Activity;

/**
 * Update the user can't put off: no close button, no cancel by back or outside touch. The
 * download's progress shows in the dialog, which then offers the installer.
 */
public class ForceUpdateDialog extends BaseUpdateDialog<ForceUpdateDialog> {

  public ForceUpdateDialog(Activity activity) {
    super(activity, true);
  }
}
