package com.garnobex.union.features.shop;

/**
 * Applies each emitted Boolean through setSubmitEnabled. This drives the submit state, unlike the
 * action that feeds setSendEnabled.
 */
final class ShopBindingStepOneToggleAction implements d.d.c_2 {
  private final ShopBindingStepOneFragment fragment;

  private ShopBindingStepOneToggleAction(ShopBindingStepOneFragment fragment) {
    this.fragment = fragment;
  }

  public static d.d.c_2 create(ShopBindingStepOneFragment fragment) {
    return new ShopBindingStepOneToggleAction(fragment);
  }

  @Override
  public void call(Object enabled) {
    ShopBindingStepOneFragment.setSubmitEnabled(fragment, (Boolean) enabled);
  }
}
