// Stand-in for the RxPermissions library (not served): the outcome of one permission request.
package com.tbruyelle.rxpermissions;

public class Permission {
  public final String name;
  public final boolean granted;
  public final boolean shouldShowRationale;

  public Permission(String name, boolean granted) {
    this(name, granted, false);
  }

  public Permission(String name, boolean granted, boolean shouldShowRationale) {
    this.name = name;
    this.granted = granted;
    this.shouldShowRationale = shouldShowRationale;
  }

  @Override public String toString() {
    return "Permission{name='" + name + "', granted=" + granted
        + ", shouldShowRationale=" + shouldShowRationale + '}';
  }
}
