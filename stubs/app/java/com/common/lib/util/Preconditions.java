// Stand-in for the com.common.lib utilities (not served): a null check.
package com.common.lib.util;

public final class Preconditions {

  private Preconditions() {
  }

  public static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }
}
