/*
 * Signs the user out from the settings screen: the request runs behind a progress dialog, and the
 * response either triggers the view's logout or shows a retry alert.
 */
package com.garnobex.union.features.mine.account;

import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.base.UpdateCheckPresenter;
import com.garnobex.union.features.mine.MineSettingsActivity;
import com.garnobex.union.model.net.BaseModel;

/**
 * 签退
 */
public class SignOutPresenter extends UpdateCheckPresenter<MineSettingsActivity> {

    public void signOut() {
        bindRequestWithDialog(ApiClient.LOVE.getApiService().signOut(4), "正在退出登录...")
                .subscribe(new ModelObserver(this) {

                    @Override
                    public void onNext(Object model) {
                        handleModel((BaseModel) model);
                    }

                    // This override does not call the base ModelObserver handleModel, so the
                    // success flag alone picks between logout and the alert.
                    @Override
                    public void handleModel(BaseModel model) {
                        if (model.isSuccess()) {
                            SignOutPresenter.this.getView().logout();
                        } else {
                            SignOutPresenter.this.getView().showAlert("退出登录失败,请重试!");
                        }
                    }
                });
    }
}
