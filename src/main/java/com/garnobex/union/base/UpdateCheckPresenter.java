/*
 * Asks the API for version info and hands a successful, non-empty reply to the view's
 * showUpdateDialog; network errors are swallowed, so a failed check shows nothing.
 */
package com.garnobex.union.base;

import com.garnobex.lib.alpha.net.NetError;
import com.garnobex.lib.alpha.net.ApiSubscriber;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.model.net.VersionModel;

import timber.log.Timber;

/**
 * <p>描述: 检查更新用的</p>
 */

public abstract class UpdateCheckPresenter<V extends UpdateCheckActivity> extends ActivityRequestDelegate<V>
{

    public void checkVersion()
    {
        bindRequest(ApiClient.LOVE.getApiService().checkVersion(1))
                .subscribe(new ApiSubscriber<VersionModel>() {
            @Override
            protected void onError(NetError throwable) {}

            @Override
            public void onNext(VersionModel versionModel)
            {
                Timber.d("versionModel: " + versionModel);
                
                // Both checks must pass; a reply that reports success but carries no data opens no
                // dialog.
                if (versionModel.isSuccess() && versionModel.hasData()) {
                    getView().showUpdateDialog(versionModel.single());
                }
            }
        });
    }
}
