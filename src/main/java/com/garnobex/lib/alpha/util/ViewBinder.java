/*
 * Static-only entry point for ButterKnife binding. The private constructor keeps the class from
 * being instantiated.
 */
package com.garnobex.lib.alpha.util;

import android.view.View;

import butterknife.ButterKnife;

public final class ViewBinder {

  private ViewBinder() {
  }

  /**
   * Binds the ButterKnife fields and listeners of a compound view to its own children.
   */
  public static void bind(View target) {
    ButterKnife.bind(target);
  }
}
