package com.garnobex.union.features.pay;

import rx.functions.Action1;

/**
 * Enables or disables the get-code button of the fragment fixed at creation with each Boolean
 * emission. Each item must be a Boolean.
 */
final class FragmentLoadingAction implements Action1 {

    private final PayInputCodeFragment fragment;

    private FragmentLoadingAction(PayInputCodeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(PayInputCodeFragment fragment) {
        return new FragmentLoadingAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.getCodeBtn.setEnabled((Boolean) o);
    }
}
