package com.garnobex.union.features.shop;

import com.garnobex.union.model.net.ProductModel;

/**
 * Maps each product to productId's result. The input must be a ProductModel.Product.
 */
final class ShopDetailIdMapper implements rx.functions.Func1 {
  private static final ShopDetailIdMapper INSTANCE = new ShopDetailIdMapper();

  private ShopDetailIdMapper() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object product) {
    return ShopDetailActivity.productId((ProductModel.Product) product);
  }
}
