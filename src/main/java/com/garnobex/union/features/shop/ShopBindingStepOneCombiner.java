/*
 * Folds three Boolean inputs into one that is true only when all three are true; a non-Boolean
 * input throws ClassCastException, and null throws on unboxing.
 */
package com.garnobex.union.features.shop;

final class ShopBindingStepOneCombiner implements rx.functions.Func3 {
  private static final ShopBindingStepOneCombiner INSTANCE = new ShopBindingStepOneCombiner();

  private ShopBindingStepOneCombiner() {
  }

  public static rx.functions.Func3 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object first, Object second, Object third) {
    return (Boolean) first && (Boolean) second && (Boolean) third;
  }
}
