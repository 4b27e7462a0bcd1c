/*
 * Single-choice list of plain strings, which SearchFilterFragment uses for sort options; the
 * chosen row is drawn through the item view's selected state. setItems rebuilds selectedFlags and
 * must run before any row is bound. select and deselect each change one flag and redraw that row.
 */
package com.garnobex.union.features.search;

import android.app.Activity;
import android.util.SparseBooleanArray;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.union.R;
import com.garnobex.union.util.DensityUtils;

import java.util.List;

public class SingleChoiceStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private SparseBooleanArray selectedFlags;
    private Activity activity;

    public SingleChoiceStringAdapter(Activity activity) {
        super(R.layout.dv);
        this.activity = activity;
    }

    @Override protected void convert(BaseViewHolder holder, String str, int position) {
        holder.setText(R.id.no, str);
        // A position with no entry reads as false, so the row is drawn unselected.
        holder.getItemView().setSelected(selectedFlags.get(position));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper(DensityUtils.dp2px(0.8F));
    }

    /**
     * Sets only this flag; SearchFilterFragment deselects the old row first to keep a single
     * choice.
     */
    public void select(int position) {
        selectedFlags.put(position, true);
        notifyItemChanged(position);
    }

    public void deselect(int position) {
        selectedFlags.put(position, false);
        notifyItemChanged(position);
    }

    public void setItems(List<String> items, int selectedPosition) {
        super.setData(items);
        selectedFlags = new SparseBooleanArray(getItemCount());
        for (int i = 0; i < getItemCount(); i++) {
            // Example: 5 options with selectedPosition 0 mark only row 0. A value past the end
            // marks none.
            selectedFlags.put(i, i == selectedPosition);
        }
    }

}
