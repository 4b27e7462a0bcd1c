/*
 * Loads an image URL into an ImageView through Glide, with optional request options.
 */
package com.garnobex.lib.alpha.image;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public final class ImageLoader {

  private static final ImageLoader INSTANCE = new ImageLoader();

  private ImageLoader() {
  }

  public static ImageLoader getInstance() {
    return INSTANCE;
  }

  public void loadImage(ImageView view, String url, @Nullable RequestOptions options) {
    // Glide.with(view) ties the request to the view's host lifecycle, and into(view) replaces any
    // earlier request on the same view, so a reused view doesn't show an older image.
    RequestBuilder<Drawable> request = Glide.with(view).load(url);
    if (options != null) {
      request = request.apply(options);
    }
    request.into(view);
  }
}
