package com.garnobex.union.features.shop;

import com.garnobex.union.model.net.ProductModel;

/**
 * Maps each product to productPrice's result. The same single instance serves every call.
 */
final class ShopDetailPriceMapper implements d.d.p {
  private static final ShopDetailPriceMapper INSTANCE = new ShopDetailPriceMapper();

  private ShopDetailPriceMapper() {
  }

  public static d.d.p getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object product) {
    return ShopDetailActivity.productPrice((ProductModel.Product) product);
  }
}
