package com.garnobex.union.features.pay;

import rx.functions.Action1;

/**
 * Enables or disables the verify button of the fragment fixed at creation with each Boolean
 * emission. Each item must be a Boolean.
 */
final class FragmentVisibilityAction implements Action1 {

    private final PayInputCodeFragment fragment;

    private FragmentVisibilityAction(PayInputCodeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(PayInputCodeFragment fragment) {
        return new FragmentVisibilityAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.verifyBtn.setEnabled((Boolean) o);
    }
}
