package com.garnobex.union.features.shop;

import com.garnobex.union.model.net.ProductModel;

/**
 * Maps each product to its price total, money times num. The same single instance serves every
 * call.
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
    ProductModel.Product item = (ProductModel.Product) product;
    return Double.parseDouble(item.getMoney()) * item.getNum();
  }
}
