package com.garnobex.lib.stepper;

/**
 * Returned by Step.verifyStep to keep the stepper on that step; handed back to Step.onError.
 */
public class VerificationError {
}
