// Stand-in for the com.common.base utilities (not served): a null check.
package com.common.base.util;

public final class Checks {

  private Checks() {
  }

  public static <T> T checkNotNull(T reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }
}
