/*
 * Adapts Step implementations to a fragment pager. Subclasses build each step in createStep and
 * describe its tab in getViewModel. getItem casts the created Step to Fragment, so every
 * createStep result must be a Fragment. instantiateItem records the fragment the pager actually
 * uses at each position, and findStep reads that record back.
 */
package com.garnobex.lib.stepper.adapter;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.garnobex.lib.stepper.Step;
import com.garnobex.lib.stepper.viewmodel.StepViewModel;

/**
 * Pager adapter of StepperLayout. Each step is a Fragment that implements Step.
 */
public abstract class FragmentStepAdapter extends FragmentPagerAdapter {

  protected Context context;

  /**
   * Keyed by pager position. instantiateItem overwrites an entry each time it runs, and nothing
   * here ever removes one.
   */
  private final SparseArray<Step> steps = new SparseArray<>();

  public FragmentStepAdapter(@NonNull FragmentManager fragmentManager, @NonNull Context context) {
    super(fragmentManager);
    this.context = context;
  }

  @NonNull
  public abstract StepViewModel getViewModel(@IntRange(from = 0L) int position);

  public abstract Step createStep(int position);

  @Override
  public Fragment getItem(int position) {
    return (Fragment) createStep(position);
  }

  /**
   * The pager hands back the fragment it already holds for a position, so this records that one
   * rather than the one getItem last made.
   */
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    Object item = super.instantiateItem(container, position);
    // The cast requires the fragment the pager returns to implement Step.
    steps.put(position, (Step) item);
    return item;
  }

  /**
   * The step shown at the position, or null before the pager has created it.
   */
  @Nullable
  public Step findStep(int position) {
    return steps.get(position);
  }
}
