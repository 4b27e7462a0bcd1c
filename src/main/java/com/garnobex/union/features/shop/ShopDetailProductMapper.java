package com.garnobex.union.features.shop;

import com.garnobex.union.model.net.ProductModel;

/**
 * One shared stateless instance that maps each product to the points it earns, pv times num.
 * Non-Product input throws ClassCastException.
 */
final class ShopDetailProductMapper implements rx.functions.Func1 {
  private static final ShopDetailProductMapper INSTANCE = new ShopDetailProductMapper();

  private ShopDetailProductMapper() {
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
