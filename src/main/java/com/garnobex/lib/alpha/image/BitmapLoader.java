/*
 * Loads an image URL as a Bitmap through Glide and hands it to a callback instead of a view; the
 * request follows the lifecycle of the context given.
 */
package com.garnobex.lib.alpha.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapLoader {

  private static final BitmapLoader INSTANCE = new BitmapLoader();

  private BitmapLoader() {
  }

  public static BitmapLoader getInstance() {
    return INSTANCE;
  }

  @SuppressWarnings("deprecation")
  public void load(Context context, String url, @Nullable RequestOptions options,
      BitmapCallback callback) {
    RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
    if (options != null) {
      request = request.apply(options);
    }
    // Only success is forwarded; if the load fails, the callback is not called.
    request.into(new SimpleTarget<Bitmap>() {
      @Override public void onResourceReady(Bitmap resource,
          @Nullable Transition<? super Bitmap> transition) {
        callback.onLoaded(resource);
      }
    });
  }
}
