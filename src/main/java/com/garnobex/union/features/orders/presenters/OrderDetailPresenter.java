/*
 * Fetches one order by id and gives the view either its single record or null. The observer sends
 * both onNext and handleModel into handleOrderDetail, so a successful model shows model.single(),
 * while a failed model or a NetError shows null.
 */
package com.garnobex.union.features.orders.presenters;

import com.garnobex.lib.alpha.net.NetError;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.ActivityRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.orders.OrdersDetailActivity;
import com.garnobex.union.model.net.BaseModel;
import com.garnobex.union.model.net.OrderRecordModel;

public class OrderDetailPresenter extends ActivityRequestDelegate<OrdersDetailActivity> {
  
  public void loadOrderDetail(long id) {
    bindRequest(ApiClient.LOVE.getApiService().orderDetail(id)).subscribe(new ModelObserver(this) {
      @Override public void onNext(Object o) {
        handleOrderDetail((OrderRecordModel) o);
      }

      @Override public void handleModel(BaseModel model) {
        handleOrderDetail((OrderRecordModel) model);
      }

      @Override protected void onError(NetError apiException) {
        super.onError(apiException);
        getView().showOrder(null);
      }

      public void handleOrderDetail(OrderRecordModel model) {
        // Calls super directly because handleModel is overridden to forward here, and going
        // through it would loop.
        super.handleModel(model);
        if (model.isSuccess()) {
          getView().showOrder(model.single());
        } else {
          getView().showOrder(null);
        }
      }
    });
  }
}
