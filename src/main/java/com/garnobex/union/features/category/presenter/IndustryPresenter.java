/*
 * Fetches the industry list from the API service, ties the request to the fragment through
 * bindRequest, and hands the returned IndustryModel to IndustryFragment.showIndustries. Both
 * observer callbacks lead to the same handler.
 */
package com.garnobex.union.features.category.presenter;

import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.category.IndustryFragment;
import com.garnobex.union.model.net.BaseModel;
import com.garnobex.union.model.net.IndustryModel;

public class IndustryPresenter extends FragmentRequestDelegate<IndustryFragment>{

    public void loadIndustry(){
        bindRequest(
                ApiClient.LOVE.getApiService().getIndustry()
        ).subscribe(new ModelObserver(this){

            @Override
            public void onNext(Object o) {
                handleIndustry((IndustryModel) o);
            }

            @Override
            public void handleModel(BaseModel model) {
                handleIndustry((IndustryModel) model);
            }

            // Both onNext and handleModel end here, so the base handleModel runs before the
            // fragment is updated, whichever callback delivers the model.
            public void handleIndustry(IndustryModel model){
                super.handleModel(model);
                IndustryPresenter.this.getView().showIndustries(model);
            }
        });
    }
}
