/*
 * Asks the server for the account's salt record and tells AccountSecurityActivity whether the
 * login or the payment password is set. The saltType passed in picks both the request and which
 * view setter runs, and a failed or empty response updates nothing.
 */
package com.garnobex.union.features.auth.presenter;

import android.text.TextUtils;

import com.garnobex.union.api.ApiClient;
import com.garnobex.union.api.ApiService;
import com.garnobex.union.base.ActivityRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.auth.AccountSecurityActivity;
import com.garnobex.union.model.net.SaltModel;

public class AccountSecurityPresenter extends ActivityRequestDelegate<AccountSecurityActivity> {
  /**
   * saltType is final so the anonymous observer can read it; a value other than "pwd" or "pay_pwd"
   * reaches neither setter.
   */
  public void requestSalt(String account, @ApiService.SaltType final String saltType) {
    bindRequest(ApiClient.LOVE.getApiService().getSalt(account, saltType)).subscribe(new ModelObserver<SaltModel>(this) {
      public void handleModel(SaltModel model) {
        super.handleModel(model);
        if ((model.isSuccess()) && (model.hasData())) {
          // A password counts as set when its salt is present
          if (saltType.equals("pwd")) {
            AccountSecurityPresenter.this.getView().setAuthPwdSet(!TextUtils.isEmpty(model.single().getSalt()));
            return;
          }
          // The payment branch reads getPaySalt rather than getSalt from the same single record.
          if (saltType.equals("pay_pwd")) {
            AccountSecurityPresenter.this.getView().setPayPwdSet(!TextUtils.isEmpty(model.single().getPaySalt()));
          }
        }
      }
    });
  }
}
