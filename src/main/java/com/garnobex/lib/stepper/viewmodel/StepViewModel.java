/*
 * Immutable tab data for one step, built through Builder. Only the title is carried. create copies
 * the builder's current title, so a later setTitle on the same builder leaves an already created
 * model unchanged.
 */
package com.garnobex.lib.stepper.viewmodel;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * What StepperLayout shows for one step in its tab row.
 */
public class StepViewModel {

  private final CharSequence title;

  private StepViewModel(Builder builder) {
    title = builder.title;
  }

  public CharSequence getTitle() {
    return title;
  }

  public static class Builder {

    private CharSequence title;

    public Builder(@NonNull Context context) {
    }

    public Builder setTitle(CharSequence title) {
      this.title = title;
      return this;
    }

    public StepViewModel create() {
      return new StepViewModel(this);
    }
  }
}
