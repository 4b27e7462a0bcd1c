package com.garnobex.union.features.shop;

/**
 * Applies each emitted Boolean to the next-step button. This drives the submit state, unlike the
 * action that drives the get-code button.
 */
final class ShopBindingStepOneToggleAction implements rx.functions.Action1 {
  private final ShopBindingStepOneFragment fragment;

  private ShopBindingStepOneToggleAction(ShopBindingStepOneFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(ShopBindingStepOneFragment fragment) {
    return new ShopBindingStepOneToggleAction(fragment);
  }

  @Override
  public void call(Object enabled) {
    fragment.bindingNextStepBtn.setEnabled((Boolean) enabled);
  }
}
