package com.garnobex.union.features.shop;

import com.garnobex.union.model.net.ProductModel;

/**
 * Maps a product to its num, the same value bindProduct shows in the quantity picker.
 */
final class ShopDetailProductNumMapper implements d.d.p {
  private static final ShopDetailProductNumMapper INSTANCE = new ShopDetailProductNumMapper();

  private ShopDetailProductNumMapper() {
  }

  public static d.d.p getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object product) {
    return ((ProductModel.Product) product).getNum();
  }
}
