/*
 * Gives subclasses a TextWatcher whose three callbacks are empty no-ops, so each one overrides
 * only the callbacks it needs.
 */
package com.garnobex.lib.alpha.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Adds itself to the given view on construction.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

  /**
   * The view must be non-null. The watcher stays registered until removeTextChangedListener is
   * called with it.
   */
  public SimpleTextWatcher(TextView view) {
    view.addTextChangedListener(this);
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override public void afterTextChanged(Editable s) {

  }
}
