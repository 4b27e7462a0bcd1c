/*
 * Requests the account records of one type through the shared API client and passes a successful
 * response to the account record fragment. Both observer callbacks funnel into
 * handleAccountRecord, so the base ModelObserver handling always runs before the success check.
 */
package com.garnobex.union.features.mine.account;

import com.garnobex.union.api.ApiClient;
import com.garnobex.union.api.ApiService;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.mine.AccountRecordFragment;
import com.garnobex.union.model.net.AccountRecordModel;
import com.garnobex.union.model.net.BaseModel;

/**
 * 账户记录业务
 */
public class AccountRecordPresenter extends FragmentRequestDelegate<AccountRecordFragment> {
    /**
     * Loads account records of one type. The fragment receives data only on success.
     */
    public void loadAccountRecords(@ApiService.AccountType int type) {
        bindRequest(ApiClient.LOVE.getApiService().accountRecord(type))
                .subscribe(new ModelObserver(this) {

                    @Override
                    public void onNext(Object model) {
                        handleAccountRecord((AccountRecordModel) model);
                    }

                    @Override
                    public void handleModel(BaseModel model) {
                        handleAccountRecord((AccountRecordModel) model);
                    }

                    public void handleAccountRecord(AccountRecordModel model) {
                        // Calls the ModelObserver version explicitly; an unqualified handleModel
                        // here would dispatch to the override above and recurse without end.
                        super.handleModel(model);
                        if (model.isSuccess()) {
                            AccountRecordPresenter.this.getView().onDataLoaded(model);
                        }
                    }
                });
    }
}
