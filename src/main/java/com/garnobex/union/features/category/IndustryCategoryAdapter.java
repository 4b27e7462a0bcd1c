/*
 * Left-hand category list adapter that keeps a per-position selection flag and marks each bound
 * row view as selected from it. setData rebuilds the flags with position 0 selected and the rest
 * cleared, so it has to run before any bind or selectItem/deselectItem call; those two change one
 * flag and rebind only that row.
 */
package com.garnobex.union.features.category;

import android.app.Activity;
import android.util.SparseBooleanArray;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.union.R;
import com.garnobex.union.model.bean.Industry;

import java.util.List;

public class IndustryCategoryAdapter extends BaseQuickAdapter<Industry, BaseViewHolder> {

    private Activity activity;
    private SparseBooleanArray selectedMap;

    public IndustryCategoryAdapter(Activity activity) {
        super(R.layout.db);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Industry item, int position) {
        helper.setText(R.id.mv, item.getName());
        helper.getItemView().setSelected(selectedMap.get(position));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void selectItem(int i) {
        selectedMap.put(i, true);
        notifyItemChanged(i);
    }

    public void deselectItem(int i) {
        selectedMap.put(i, false);
        notifyItemChanged(i);
    }

    @Override
    public void setData(List<Industry> data) {
        super.setData(data);
        // Sized by the new item count after super.setData; with an empty list, position 0 is still
        // marked selected.
        selectedMap = new SparseBooleanArray(getItemCount());
        selectedMap.put(0, true);
        for (int i = 1; i < getItemCount(); i++) {
            selectedMap.put(i, false);
        }
    }
}
