/*
 * Maps each ProductModel.Product to its num, using one shared stateless instance; input of any
 * other type throws ClassCastException.
 */
package com.garnobex.union.features.shop;

import com.garnobex.union.model.net.ProductModel;

final class ShopDetailProductNumMapper implements rx.functions.Func1 {
  private static final ShopDetailProductNumMapper INSTANCE = new ShopDetailProductNumMapper();

  private ShopDetailProductNumMapper() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object product) {
    return ((ProductModel.Product) product).getNum();
  }
}
