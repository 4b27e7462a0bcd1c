// Stand-in for the Alerter library (not served): called once when an alert has gone.
package com.tapadoo.alerter;

public interface OnHideAlertListener {
  void onHide();
}
