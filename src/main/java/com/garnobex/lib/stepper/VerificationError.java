package com.garnobex.lib.stepper;

/**
 * Returned by Step.verifyStep to keep the stepper on that step; handed back to Step.onError.
 */
public class VerificationError {

  private final String errorMessage;

  public VerificationError(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
