package com.garnobex.union.features.shop;

import com.garnobex.union.util.DensityUtils;

/**
 * One shared stateless instance. It returns whether each text is a valid mobile number, and the
 * input must be a CharSequence.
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
    return DensityUtils.isMobile(((CharSequence) text).toString());
  }
}
