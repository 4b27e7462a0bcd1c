/*
 * Receives the bitmap from BitmapLoader once Glide has decoded it.
 */
package com.garnobex.lib.alpha.image;

import android.graphics.Bitmap;

public interface BitmapCallback {

  void onLoaded(Bitmap bitmap);
}
