// Stand-in for the UMeng analytics SDK (service, not run here): page-session calls that record nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

  private MobclickAgent() {
  }

  /**
   * Records nothing, unlike UMeng's.
   */
  public static void onResume(Context context) {
  }

  public static void onPause(Context context) {
  }
}
