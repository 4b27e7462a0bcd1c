// Stand-in for the UMeng share SDK (service, not served): an image given by its address.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

  private final String imageUrl;

  public UMImage(Context context, String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String toUrl() {
    return imageUrl;
  }
}
