package com.garnobex.union.features.pay;

import rx.functions.Action1;

/**
 * Sends each Boolean emission to setVisibility for the fragment fixed at creation. Each item must
 * be a Boolean.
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
        PayInputCodeFragment.setVisibility(fragment, (Boolean) o);
    }
}
