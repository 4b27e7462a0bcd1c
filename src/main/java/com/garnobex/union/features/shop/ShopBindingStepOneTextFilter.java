package com.garnobex.union.features.shop;

/**
 * One shared stateless instance. It returns isNotEmpty's result for each text, and the input must
 * be a CharSequence.
 */
final class ShopBindingStepOneTextFilter implements d.d.p {
  private static final ShopBindingStepOneTextFilter INSTANCE = new ShopBindingStepOneTextFilter();

  private ShopBindingStepOneTextFilter() {
  }

  public static d.d.p getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object text) {
    return ShopBindingStepOneFragment.isNotEmpty((CharSequence) text);
  }
}
