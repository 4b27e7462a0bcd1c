package com.garnobex.union.features.shop;

import com.garnobex.union.model.net.ProductModel;

/**
 * Maps each product to the points it earns, pv times num. The input must be a
 * ProductModel.Product.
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
    ProductModel.Product item = (ProductModel.Product) product;
    return Double.parseDouble(item.getPv()) * item.getNum();
  }
}
