package com.garnobex.union.features.pay;

import com.garnobex.union.widget.PayOrderHeaderView;

/**
 * Forwards both selection flags, unchanged and in the same order, to onPayTypeChanged for the
 * activity fixed at creation.
 */
final class HeaderStateListener implements PayOrderHeaderView.PayTypeChangeListener {

    private final PayOrderActivity activity;

    private HeaderStateListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    public static PayOrderHeaderView.PayTypeChangeListener create(PayOrderActivity activity) {
        return new HeaderStateListener(activity);
    }

    @Override
    public void onPayTypeChanged(boolean isWechatSelected, boolean isAlipaySelected) {
        PayOrderActivity.onPayTypeChanged(activity, isWechatSelected, isAlipaySelected);
    }
}
