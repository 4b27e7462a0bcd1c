// Stand-in for the Allinpay payment SDK (billing, not served): opens APPayActivity, which takes no money and only answers "cancelled".
package com.allinpay.appayassistex;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class APPayAssistEx {

  private static final int REQUEST_CODE = 1356;

  private APPayAssistEx() {
  }

  /** -1 for pay data that is not a JSON object, -2 when the pay screen can't open, else 0. */
  public static int startPay(Activity activity, String payData, String mode, String authority) {
    try {
      new JSONObject(payData);
    } catch (JSONException | NullPointerException e) {
      return -1;
    }
    Intent intent = new Intent(activity, APPayActivity.class);
    intent.putExtra(APPayActivity.EXTRA_PAY_DATA, payData);
    try {
      activity.startActivityForResult(intent, REQUEST_CODE);
    } catch (ActivityNotFoundException e) {
      return -2;
    }
    return 0;
  }
}
