// Stand-in for the UMeng share SDK (service, not served): shares go out through plain Android intents, so no result is waited for.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

  private static final UMShareAPI INSTANCE = new UMShareAPI();

  private UMShareAPI() {
  }

  public static UMShareAPI get(Context context) {
    return INSTANCE;
  }

  /**
   * Empty, unlike UMeng's, which forwards platform results.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }
}
