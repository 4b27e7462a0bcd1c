/*
 * Supplies the three sign-up steps, giving a title and a new fragment for each position. getCount,
 * getViewModel and createStep must all cover the same positions, 0 to 2.
 */
package com.garnobex.union.features.auth;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.garnobex.lib.stepper.Step;
import com.garnobex.lib.stepper.adapter.FragmentStepAdapter;
import com.garnobex.lib.stepper.viewmodel.StepViewModel;

public class SignUpStepperAdapter extends FragmentStepAdapter {

  public SignUpStepperAdapter(@NonNull FragmentManager fragmentManager, @NonNull Context context) {
    super(fragmentManager, context);
  }

  @Override @NonNull
  public StepViewModel getViewModel(@IntRange(from = 0L) int position) {
    StepViewModel.Builder builder = new StepViewModel.Builder(context);
    switch (position) {
      case 0:
        builder.setTitle("输入电话");
        break;
      case 1:
        builder.setTitle("输入验证码");
        break;
      case 2:
        builder.setTitle("设置密码");
        break;
      default:
        // Any position outside 0 to 2, such as 3, throws IllegalArgumentException instead of
        // returning an untitled step.
        throw new IllegalArgumentException("Unsupported position: " + position);
    }
    return builder.create();
  }

  @Override public Step createStep(int position) {
    switch (position) {
      case 0:
        // Each call returns a new fragment instance, not a cached one.
        return SignUpStepOneFragment.newInstance();
      case 1:
        return SignUpStepTwoFragment.newInstance();
      case 2:
        return SignUpStepThreeFragment.newInstance();
      default:
        throw new IllegalArgumentException("Unsupported position: " + position);
    }
  }

  @Override public int getCount() {
    // Raising this count needs matching cases in both switches above, or the new position throws.
    return 3;
  }
}
