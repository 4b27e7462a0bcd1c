package com.garnobex.union.features.shop;

import com.garnobex.union.model.net.ProductModel;

/**
 * One shared stateless instance that maps each product to whether its num is positive. The input
 * must be a ProductModel.Product.
 */
final class ShopDetailProductFunc implements rx.functions.Func1 {
  private static final ShopDetailProductFunc INSTANCE = new ShopDetailProductFunc();

  private ShopDetailProductFunc() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object product) {
    return ((ProductModel.Product) product).getNum() > 0;
  }
}
