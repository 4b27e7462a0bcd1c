/*
 * Loads a shop and its offline products for the detail screen and creates orders from it. The two
 * loads are independent requests with no dialog. createOrder shows a progress dialog and
 * re-enables the pay button after any failure. Every observer casts the response to its expected
 * model type and calls the base handleModel before calling the view.
 */
package com.garnobex.union.features.shop.presenter;

import com.garnobex.lib.alpha.net.NetError;
import com.garnobex.union.api.ApiClient;
import com.garnobex.union.base.ActivityRequestDelegate;
import com.garnobex.union.base.ModelObserver;
import com.garnobex.union.features.shop.ShopDetailActivity;
import com.garnobex.union.model.bean.OrderParams;
import com.garnobex.union.model.net.BaseModel;
import com.garnobex.union.model.net.OrderRecordModel;
import com.garnobex.union.model.net.ProductModel;
import com.garnobex.union.model.net.ShopModel;

public class ShopDetailPresenter extends ActivityRequestDelegate<ShopDetailActivity> {

  /**
   * loadShop and loadOfflineProducts override no onError, so on failure the view gets no callback
   * from these observers.
   */
  public void loadShop(int shopId) {
    bindRequest(ApiClient.LOVE.getApiService()
        .getShop(shopId)).subscribe(new ModelObserver(this) {
      @Override public void handleModel(BaseModel model) {
        handleShop((ShopModel) model);
      }

      public void handleShop(ShopModel model) {
        super.handleModel(model);
        getView().onShopLoaded(model);
      }
    });
  }

  public void loadOfflineProducts(int shopId) {
    bindRequest(ApiClient.LOVE.getApiService()
        .offlineProducts(shopId)).subscribe(new ModelObserver(this) {
      @Override public void handleModel(BaseModel model) {
        handleProducts((ProductModel) model);
      }

      public void handleProducts(ProductModel model) {
        super.handleModel(model);
        getView().onProductsLoaded(model);
      }
    });
  }

  public void createOrder(OrderParams params) {
    bindRequestWithDialog(ApiClient.LOVE.getApiService()
        .createOrder(params), "订单创建中...")
        .subscribe(new ModelObserver(this) {
          @Override public void handleModel(BaseModel model) {
            handleOrder((OrderRecordModel) model);
          }

          @Override protected void onError(NetError error) {
            super.onError(error);
            // Both the error path and the unsuccessful-response path call enablePayButton, so the
            // button is usable again after any failed attempt.
            getView().enablePayButton();
          }

          public void handleOrder(OrderRecordModel model) {
            super.handleModel(model);
            if (model.isSuccess()) {
              // Only the id of the item from model.single() is passed on, and that item is used
              // without a null check.
              getView().onOrderCreated(model.single().getId());
            } else {
              getView().showAlert("订单创建失败,请重试!");
              getView().enablePayButton();
            }
          }
        });
  }
}
