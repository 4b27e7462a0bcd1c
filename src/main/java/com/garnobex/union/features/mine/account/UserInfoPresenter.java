/*
 * Fetches the user profile for a token and shows it on the mine fragment; onNext and handleModel
 * both go through handleUserModel, so a response takes the same route whichever callback delivers
 * it.
 */
package com.garnobex.union.features.mine.account;

import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.mine.MineFragment;
import com.garnobex.union.model.net.BaseModel;
import com.garnobex.union.model.net.UserModel;

/**
 * 用户信息
 */
public class UserInfoPresenter extends FragmentRequestDelegate<MineFragment> {

    /**
     * Loads the profile for token. The view is updated only on success; other outcomes are left
     * to the base handleModel.
     */
    public void loadUserInfo(String token) {
        bindRequest(ApiClient.LOVE.getApiService().getUser(token))
                .subscribe(new ModelObserver(this) {

                    @Override
                    public void onNext(Object model) {
                        // The cast assumes getUser emits a UserModel; any other type would throw
                        // ClassCastException here.
                        handleUserModel((UserModel) model);
                    }

                    @Override
                    public void handleModel(BaseModel model) {
                        handleUserModel((UserModel) model);
                    }

                    public void handleUserModel(UserModel model) {
                        // Must stay super.handleModel: the plain call would reach the override
                        // above, which calls back into this method forever.
                        super.handleModel(model);
                        if (model.isSuccess()) {
                            UserInfoPresenter.this.getView().showUserInfo(model);
                        }
                    }
                });
    }
}
