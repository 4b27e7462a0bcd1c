package com.garnobex.union.features.shop;

import com.garnobex.union.model.net.ProductModel;

/**
 * One shared stateless instance that maps each product to productTotal's result. The input must be
 * a ProductModel.Product.
 */
final class ShopDetailProductFunc implements d.d.p {
  private static final ShopDetailProductFunc INSTANCE = new ShopDetailProductFunc();

  private ShopDetailProductFunc() {
  }

  public static d.d.p getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object product) {
    return ShopDetailActivity.productTotal((ProductModel.Product) product);
  }
}
