/*
 * Header for paying an order. Every constructor inflates R.layout.e0, binds the fields and
 * registers a checkbox listener that forwards changes to an optional PayTypeChangeListener.
 * setUpView fills the amounts from an OrderRecord and a User. If the order already has a pay type,
 * setUpView disables the amount field and the checkbox and fills in the recorded amount. Three
 * getters give callers access to the views they need to read.
 */
package com.garnobex.union.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garnobex.lib.alpha.util.ViewBinder;
import com.garnobex.union.R;
import com.garnobex.union.util.DensityUtils;
import com.garnobex.union.model.net.OrderRecordModel;
import com.garnobex.union.model.net.UserModel;
import com.rengwuxian.materialedittext.MaterialEditText;

import static debug.log.Log.log;

import java.util.Locale;

public class PayOrderHeaderView extends LinearLayout {

    @BindView(R.id.o9)
    TextView payOrderTotalFee;
    @BindView(R.id.o_)
    TextView payOrderPvFee;
    @BindView(R.id.ob)
    MaterialEditText payOrderFuyuanFee;
    @BindView(R.id.oa)
    TextView payOrderAllFuyuan;
    @BindView(R.id.oc)
    TextView payOrderMaxFuyuan;
    @BindView(R.id.oe)
    CheckBox payOrderTypeTonglian;
    @BindView(R.id.oh)
    TextView payOrderShopName;

    /**
     * These getters return the bound views themselves, so callers can read or change their state.
     */
    public TextView getPayOrderPvFee() {
        return payOrderPvFee;
    }

    public MaterialEditText getPayOrderFuyuanFee() {
        return payOrderFuyuanFee;
    }

    public CheckBox getPayOrderTypeTonglian() {
        return payOrderTypeTonglian;
    }

    /**
     * Replaces any earlier listener. Until one is set, checkbox changes are not reported.
     */
    public void setOnPayTypeChangeListener(
            PayTypeChangeListener payTypeChangeListener) {
        this.payTypeChangeListener = payTypeChangeListener;
    }

    private PayTypeChangeListener payTypeChangeListener;

    public PayOrderHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public PayOrderHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayOrderHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PayOrderHeaderView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(getContext())
                      .inflate(R.layout.e0, this, true);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewBinder.bind(this);
        // Registered after binding so that payOrderTypeTonglian is already set. The listener field
        // is read on each change, so a listener set after construction still receives events.
        payOrderTypeTonglian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (payTypeChangeListener != null) {
                    // Passes the checkbox state and always false as the second argument.
                    payTypeChangeListener.onPayTypeChanged(isChecked, false);
                }
            }
        });
    }

    public void setUpView(OrderRecordModel.OrderRecord orderRecord, UserModel.User user) {
        log("setUpView ---------------");
        // Pay type 0 means no pay type has been chosen yet; any other value locks the controls.
        if (orderRecord.getPayType() != 0) {
            log("已确定支付方式 ---------------");
            int payType = orderRecord.getPayType();
            payOrderFuyuanFee.setEnabled(false);
            // The recorded amount must parse as a number. A null value or text that is not a
            // number throws here. Example: "12.5" fills the field with 12.5 and hides the clear
            // button, while "0" leaves the field as it is.
            if (Double.parseDouble(orderRecord.getPvPay()) > 0) {
                payOrderFuyuanFee.setText("");
                payOrderFuyuanFee.setShowClearButton(false);
                payOrderFuyuanFee.setText(orderRecord.getPvPay());
            }
            // Pay types 1 and 3 check the box. Because the listener is already installed, this
            // fires onPayTypeChanged(true, false) when the box was unchecked before.
            if (payType == 1 || payType == 3) {
                payOrderTypeTonglian.setChecked(true);
            }
            // The checkbox is disabled for every nonzero pay type, whether or not it was checked.
            payOrderTypeTonglian.setEnabled(false);

            log("已确定支付方式 ---------------payOrderFuyuanFee.isEnabled " + payOrderFuyuanFee.isEnabled());
            log("已确定支付方式 ---------------payOrderTypeTonglian.isEnabled " + payOrderTypeTonglian.isEnabled());
        } else {
            log("未确定支付方式 ---------------");
            // This branch only clears the amount field and leaves the enabled states as they are.
            payOrderFuyuanFee.setText("");
        }
        payOrderPvFee.setText(DensityUtils.format(orderRecord.getPv()));
        payOrderTotalFee.setText(DensityUtils.format(orderRecord.getMoney()));
        // getUserAccount() must return an account, or this throws NullPointerException.
        payOrderAllFuyuan.setText(DensityUtils.format(user.getUserAccount()
                                                          .getPv()));
        // Puts the order's formatted maximum amount into a label using Locale.CHINA.
        payOrderMaxFuyuan.setText(String.format(Locale.CHINA,
                "本订单最高福元支付%s",
                DensityUtils.format(orderRecord.getPvPayMax())));
        payOrderShopName.setText(orderRecord.getShop()
                                            .getName());
    }

    /**
     * Receives the checkbox state as isPosChecked. The listener in this class always passes false
     * for isRuleDialogFrom.
     */
    public interface PayTypeChangeListener {
        void onPayTypeChanged(boolean isPosChecked, boolean isRuleDialogFrom);
    }
}
