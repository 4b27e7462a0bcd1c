package com.garnobex.union.features.shop;

/**
 * Enables or disables the fragment's get-code button with each emitted value. A value that is not
 * a Boolean throws ClassCastException.
 */
final class ShopBindingStepOneBooleanAction implements rx.functions.Action1 {
  private final ShopBindingStepOneFragment fragment;

  private ShopBindingStepOneBooleanAction(ShopBindingStepOneFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(ShopBindingStepOneFragment fragment) {
    return new ShopBindingStepOneBooleanAction(fragment);
  }

  @Override
  public void call(Object enabled) {
    fragment.bindingGetCodeBtn.setEnabled((Boolean) enabled);
  }
}
