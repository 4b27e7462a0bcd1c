/*
 * Single-instance enum holding one Gson shared by all callers.
 */
package com.garnobex.lib.alpha.util;

import com.google.gson.Gson;

public enum JsonHelper {
  LOVE;

  private final Gson gson = new Gson();

  public Gson getGson() {
    return gson;
  }
}
