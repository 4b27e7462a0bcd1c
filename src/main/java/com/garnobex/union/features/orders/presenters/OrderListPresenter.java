/*
 * Runs the order list's three requests: loading a page, deleting an order and cancelling one. Each
 * request is bound to the fragment and observed by a ModelObserver. Its onNext casts the value and
 * forwards it into a handleModel path, which runs the base handling first and then updates the
 * view. A loaded page goes to showOrders whole, whatever its success flag. Delete and cancel act
 * on a list position: on success they remove or mark that row, and otherwise they raise an alert.
 */
package com.garnobex.union.features.orders.presenters;

import com.garnobex.union.api.ApiClient;
import com.garnobex.union.api.ApiService;
import com.garnobex.union.base.FragmentRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.orders.OrdersListFragment;
import com.garnobex.union.model.net.BaseModel;
import com.garnobex.union.model.net.OrderRecordModel;

public class OrderListPresenter extends FragmentRequestDelegate<OrdersListFragment> {
  
  /**
   * Loads one page of orders; orderType, lastId, pageSize and search go to the orders endpoint
   * unchanged.
   */
  public void loadOrders(@ApiService.OrderType int orderType, long lastId, int pageSize, String search) {
    bindRequest(ApiClient.LOVE.getApiService().orders(orderType, lastId, pageSize ,search))
        .subscribe(new ModelObserver(this) {
          @Override public void onNext(Object o) {
            handleOrders((OrderRecordModel) o);
          }

          @Override public void handleModel(BaseModel model) {
            handleOrders((OrderRecordModel) model);
          }

          public void handleOrders(OrderRecordModel model) {
            // Goes to super rather than handleModel, because handleModel forwards here and would
            // loop.
            super.handleModel(model);
            getView().showOrders(model);
          }
        });
  }

  public void deleteOrder(long orderID, final int position) {
      // The numeric id is sent as its decimal string, so 1024 becomes "1024".
      bindRequestWithDialog(ApiClient.LOVE.getApiService().deleteOrder(String.valueOf(orderID)),"正在删除...")
          .subscribe(new ModelObserver(this) {
          @Override public void onNext(Object o) {
            handleModel((BaseModel) o);
          }

          @Override public void handleModel(BaseModel model) {
            super.handleModel(model);
            if (model.isSuccess()) {
              getView().removeItem(position);
            } else {
              getView().showAlert("删除订单失败");
            }
          }
        });
  }

  public void cancelOrder(final OrderRecordModel.OrderRecord order, final int position) {
    bindRequestWithDialog(ApiClient.LOVE.getApiService().cancelOrder(String.valueOf(order.getId())),"正在取消...")
        .subscribe(new ModelObserver(this) {
          @Override public void onNext(Object o) {
            handleModel((BaseModel) o);
          }

          @Override public void handleModel(BaseModel model) {
            super.handleModel(model);
            if (model.isSuccess()) {
              // position is the index the caller passed in, and it is not rechecked against the
              // list when the response arrives.
              getView().markCancelled(order,position);
            } else {
              getView().showAlert("取消订单失败");
            }
          }
        });
  }
  
}
