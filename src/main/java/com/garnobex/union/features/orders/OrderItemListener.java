package com.garnobex.union.features.orders;

import com.garnobex.union.model.net.OrderRecordModel;

/**
 * Row actions from the order list. The fragment passes position on to later calls that remove or
 * update that row.
 */
public interface OrderItemListener {
    /**
     * 订单支付点击事件响应
     * @param record 订单记录
     * @param position 点击位置
     */
    void onPayClick(OrderRecordModel.OrderRecord record, int position);

    /**
     * 删除订单记录点击事件响应
     * @param record 订单记录
     * @param position 点击位置
     */
    void onDeleteClick(OrderRecordModel.OrderRecord record, int position);

    /**
     * 取消订单点击事件响应
     * @param record 订单记录
     * @param position 点击位置
     */
    void onCancelClick(OrderRecordModel.OrderRecord record, int position);
}
