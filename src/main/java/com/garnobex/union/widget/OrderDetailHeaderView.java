/*
 * Header view for an order detail screen. Every constructor inflates layout R.layout.dx into the
 * view, sets full width and content height, and binds the TextView fields through ViewBinder.
 * setUpView then fills those fields from an OrderRecord. The fields stay null until binding has
 * run, so setUpView only works on a constructed view.
 */
package com.garnobex.union.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garnobex.lib.alpha.util.ViewBinder;
import com.garnobex.union.R;
import com.garnobex.union.util.DensityUtils;
import com.garnobex.union.model.net.OrderRecordModel;

import java.util.Locale;

public class OrderDetailHeaderView extends LinearLayout {
    @BindView(R.id.np)
    TextView orderDetailStatus;
    @BindView(R.id.nq)
    TextView orderDetailNumber;
    @BindView(R.id.nr)
    TextView orderDetailTime;
    @BindView(R.id.ns)
    TextView orderDetailFufenTotal;
    @BindView(R.id.nt)
    TextView orderDetailPayTotal;
    @BindView(R.id.nu)
    TextView orderDetailPvPay;
    @BindView(R.id.nv)
    TextView orderDetailCashPay;
    @BindView(R.id.nw)
    TextView orderDetailShopName;

    public OrderDetailHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public OrderDetailHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderDetailHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OrderDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, the inflated children are added under this LinearLayout itself.
        LayoutInflater.from(getContext()).inflate(R.layout.dx, this, true);
        // Sets the view's own layout params to full width and content height.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewBinder.bind(this);
    }

    public void setUpView(OrderRecordModel.OrderRecord orderRecord) {

        // The status value is used directly as an index into string array R.array.d. It must lie
        // between 0 and the array length minus one, or an ArrayIndexOutOfBoundsException is
        // thrown.
        orderDetailStatus.setText(getResources().getStringArray(R.array.d)[orderRecord.getStatus()]);
        // Locale.CHINA fixes the formatting locale for the order number and time labels.
        orderDetailNumber.setText(String.format(Locale.CHINA, "订单号: %s", orderRecord.getId()));
        orderDetailTime.setText(String.format(Locale.CHINA, "订单时间: %s", orderRecord.getCreatedAt()));
        // The amounts shown here are first passed through DensityUtils.format.
        orderDetailPayTotal.setText(DensityUtils.format(orderRecord.getMoney()));
        orderDetailPvPay.setText(DensityUtils.format(orderRecord.getPvPay()));
        orderDetailCashPay.setText(DensityUtils.format(orderRecord.getThirdPay()));
        // getShop() must return a shop, or this throws NullPointerException.
        orderDetailShopName.setText(orderRecord.getShop()
                                               .getName());
        // Status 7 or pay type 2 shows getGetPv; any other combination shows getPv. Example:
        // status 3 with pay type 2 uses getGetPv, while status 3 with pay type 1 uses getPv.
        if (orderRecord.getStatus() == 7 || orderRecord.getPayType() == 2) {
            orderDetailFufenTotal.setText(DensityUtils.format(orderRecord.getGetPv()));
        } else {
            orderDetailFufenTotal.setText(DensityUtils.format(orderRecord.getPv()));
        }
    }
}
