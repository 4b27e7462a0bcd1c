package com.garnobex.union.features.shop;

import com.garnobex.union.model.net.ProductModel;

/**
 * Maps each product to productPrice's result. The same single instance serves every call.
 */
final class ShopDetailPriceMapper implements rx.functions.Func1 {
  private static final ShopDetailPriceMapper INSTANCE = new ShopDetailPriceMapper();

  private ShopDetailPriceMapper() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object product) {
    return ShopDetailActivity.productPrice((ProductModel.Product) product);
  }
}
