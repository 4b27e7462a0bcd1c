package com.garnobex.union.features.pay;

import com.garnobex.union.widget.PayOrderHeaderView;

/**
 * Enables submit on the activity fixed at creation while at least one of the two pay types is
 * selected.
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
    public void onPayTypeChanged(boolean isPosChecked, boolean isRuleDialogFrom) {
        activity.paySubmitBtn.setEnabled(isPosChecked || isRuleDialogFrom);
    }
}
