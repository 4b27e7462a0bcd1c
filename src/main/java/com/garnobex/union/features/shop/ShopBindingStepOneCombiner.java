package com.garnobex.union.features.shop;

final class ShopBindingStepOneCombiner implements d.d.r {
  private static final ShopBindingStepOneCombiner INSTANCE = new ShopBindingStepOneCombiner();

  private ShopBindingStepOneCombiner() {
  }

  public static d.d.r getInstance() {
    return INSTANCE;
  }

  @Override
  public Object ʻ(Object first, Object second, Object third) {
    return ShopBindingStepOneFragment.isFormValid((Boolean) first, (Boolean) second, (Boolean) third);
  }
}
