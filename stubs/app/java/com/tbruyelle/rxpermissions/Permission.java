// Stand-in for the RxPermissions library (not served): the outcome of one permission request.
package com.tbruyelle.rxpermissions;

public class Permission {
  public final String name;
  public final boolean granted;
  public final boolean shouldShowRationale;

  public Permission(String name, boolean granted, boolean shouldShowRationale) {
    this.name = name;
    this.granted = granted;
    this.shouldShowRationale = shouldShowRationale;
  }
}
