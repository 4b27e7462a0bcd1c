package com.garnobex.union;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageLoader {

  private ImageLoader() {}

  public static RequestManager with(Context context) {
    return Glide.with(context);
  }
}
