/*
 * Dialog button callback that holds a presenter and a phone number and, on a positive-button
 * click, calls the presenter's package-private sendCode with that number; clicks on any other
 * button are ignored.
 */
package com.garnobex.union.features.auth.presenter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class SendCodeListener implements MaterialDialog.SingleButtonCallback {
  private final SignUpStepOnePresenter owner;
  private final String phone;

  private SendCodeListener(SignUpStepOnePresenter owner, String phone) {
    this.owner = owner;
    this.phone = phone;
  }

  public static MaterialDialog.SingleButtonCallback create(SignUpStepOnePresenter owner, String phone) {
    return new SendCodeListener(owner, phone);
  }

  @Override public void onClick(MaterialDialog dialog, DialogAction action) {
    if (action == DialogAction.POSITIVE) {
      owner.sendCode(phone);
    }
  }
}
