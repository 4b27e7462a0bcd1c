/*
 * Binds each order record into a card with the shop name, a status label, a count-and-total
 * summary, a nested list of its products and action buttons chosen by status. Clicks go to small
 * listener classes holding this adapter and the record, plus the position for buttons; they route
 * from the package-private activity field. After an action, the owner can find a record by id,
 * replace it with updateRecord or rebind a row with refreshItem.
 */
package com.garnobex.union.features.orders;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;
import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.lib.alpha.widget.RoundCornerBorderButton;
import com.garnobex.union.R;
import com.garnobex.union.util.DensityUtils;
import com.garnobex.union.model.net.OrderRecordModel;
import com.garnobex.union.model.net.ProductModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderRecordAdapter extends BaseQuickAdapter<OrderRecordModel.OrderRecord, BaseViewHolder> {
    @NonNull
    Activity activity;
    OrderItemListener listener;

    public void setListener(OrderItemListener listener) {
        this.listener = listener;
    }

    public OrderRecordAdapter(@NonNull Activity activity) {
        super(R.layout.dz);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderRecordModel.OrderRecord data, int position) {
        // With no shop, the name text and its click listener are not set for this row.
        if (data.getShop() != null) {
            holder.setText(R.id.o2, data.getShop().getName());

            holder.getView(R.id.o2).setOnClickListener(ShopClickListener.create(this, data));
        }

        // An autStatus of 7 takes a fixed label; otherwise getStatus is the index into the
        // R.array.d string array, so a status of 1 shows its second entry.
        if (data.getAutStatus() == 7) {
            holder.setText(R.id.o3, "\u5df2\u7ed3\u7b97");
        } else {
            holder.setText(R.id.o3, activity.getResources().getStringArray(R.array.d)[data.getStatus()]);
        }

        holder.setText(R.id.o5,
                String.format(Locale.CHINA, "\u5171\u8ba1%d\u4ef6\u5546\u54c1,\u5408\u8ba1%s", data.getProductNum(),
                        DensityUtils.format(data.getMoney())));

        bindProducts((RecyclerView) holder.getView(R.id.o4), data);
        bindButtons(holder, data, position);

        holder.getItemView().setOnClickListener(OrderRecordClickListener.create(this, data));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper(DensityUtils.dp2px(8));
        layoutHelper.setBgColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.ai));
        return layoutHelper;
    }

    private void bindProducts(RecyclerView view, OrderRecordModel.OrderRecord data) {
        // Each bind creates a new layout manager and product adapter for the nested list; tapping
        // any product opens this order's detail, the same as tapping the card.
        view.setLayoutManager(new LinearLayoutManager(activity));
        OrderProductAdapter adapter = new OrderProductAdapter(activity);
        adapter.setClickListener(OrderDetailClickListener.create(this, data));

        view.setAdapter(adapter);

        // At most three products are shown, followed by a "..." row
        if (data.getProductData().size() <= 3) {
            adapter.setData(data.getProductData());
        } else {
            // Copying the first three keeps the added row out of the record's own list; five
            // products give four rows, three plus "...".
            List<ProductModel.Product> product = new ArrayList<>(data.getProductData().subList(0, 3));
            product.add(ProductModel.Product.newBuilder()
                    .name("...")
                    .build());
            adapter.setData(product);
        }
    }

    private void bindButtons(BaseViewHolder holder, OrderRecordModel.OrderRecord data, int position) {
        RoundCornerBorderButton btnPay = (RoundCornerBorderButton) holder.getView(R.id.o8);
        RoundCornerBorderButton btnCancel = (RoundCornerBorderButton) holder.getView(R.id.o7);
        RoundCornerBorderButton btnDelete = (RoundCornerBorderButton) holder.getView(R.id.o6);

        // Status 0 shows all three buttons, 1 shows pay and cancel, and 2 to 8 show only delete;
        // any other status leaves the visibility set by the last bind of this view.
        switch (data.getStatus()) {
            case 0:
                btnPay.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.VISIBLE);
                break;

            case 1:
                btnPay.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.GONE);
                break;

            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                btnPay.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                btnDelete.setVisibility(View.VISIBLE);
                break;
            }
        }

        // The position is captured here, so the listeners refer to the row index at bind time.
        btnPay.setOnClickListener(PayClickListener.create(this, data, position));
        btnCancel.setOnClickListener(CancelClickListener.create(this, data, position));
        btnDelete.setOnClickListener(DeleteClickListener.create(this, data, position));
    }

    void updateRecord(OrderRecordModel.OrderRecord record, int position) {
        try {
            // Positions outside 0 to size-1 are ignored; with three records, position 3 returns
            // without change.
            if (position < 0 || getDataSize() <= position)
                return;

            // Removing then adding at the same index replaces the record in place before only that
            // row is notified.
            dataList.remove(position);
            dataList.add(position, record);
            notifyChangedAt(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void refreshItem(int position) {
        notifyChangedAt(position);
    }

    /**
     * Returns the first record whose id matches, or null when none does.
     */
    OrderRecordModel.OrderRecord findRecordById(long orderId) {
        for (OrderRecordModel.OrderRecord record : dataList) {
            if (record.getId() == orderId) {
                return record;
            }
        }

        return null;
    }
}
