package com.garnobex.union.features.shop;

/**
 * One shared stateless instance. It returns whether each trimmed text has exactly six characters,
 * and the input must be a CharSequence.
 */
final class ShopBindingStepOneTextMapper implements rx.functions.Func1 {
  private static final ShopBindingStepOneTextMapper INSTANCE = new ShopBindingStepOneTextMapper();

  private ShopBindingStepOneTextMapper() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object text) {
    return ((CharSequence) text).toString().trim().length() == 6;
  }
}
