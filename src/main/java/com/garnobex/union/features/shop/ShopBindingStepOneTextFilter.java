package com.garnobex.union.features.shop;

/**
 * One shared stateless instance. It returns isNotEmpty's result for each text, and the input must
 * be a CharSequence.
 */
final class ShopBindingStepOneTextFilter implements rx.functions.Func1 {
  private static final ShopBindingStepOneTextFilter INSTANCE = new ShopBindingStepOneTextFilter();

  private ShopBindingStepOneTextFilter() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object text) {
    return ShopBindingStepOneFragment.isNotEmpty((CharSequence) text);
  }
}
