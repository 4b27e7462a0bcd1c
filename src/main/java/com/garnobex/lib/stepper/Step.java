/*
 * nextStep passes a non-null verifyStep result to onError, and onSelected is called once the step
 * becomes the pager's current page.
 */
package com.garnobex.lib.stepper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A page of StepperLayout. The stepper moves past it only when verifyStep returns null.
 */
public interface Step {

  @Nullable
  VerificationError verifyStep();

  void onSelected();

  void onError(@NonNull VerificationError error);
}
