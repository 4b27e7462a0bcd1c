/*
 * Single-choice list of Industry or SearchCity entries. Each row shows a name and a count, and the
 * chosen row is drawn through the item view's selected state. Selection is held in selectedFlags,
 * indexed by position and rebuilt by setItems; select and deselect each change one flag and redraw
 * that row. setItems must run before any row is bound, because convert reads selectedFlags.
 */
package com.garnobex.union.features.search;

import android.app.Activity;
import android.util.SparseBooleanArray;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.union.R;
import com.garnobex.union.model.bean.Industry;
import com.garnobex.union.model.bean.SecondAble;
import com.garnobex.union.model.net.SearchModel;
import com.garnobex.union.util.DensityUtils;

import java.util.List;

public class SingleChoiceCategoryAdapter extends BaseQuickAdapter<SecondAble, BaseViewHolder> {

    /**
     * Maps position to selected; any position missing from the array reads as false.
     */
    private SparseBooleanArray selectedFlags;
    private Activity activity;

    public SingleChoiceCategoryAdapter(Activity activity) {
        super(R.layout.du);
        this.activity = activity;
    }

    @Override protected void convert(BaseViewHolder holder, SecondAble secondAble, int position) {
        // For any other SecondAble type, neither text is set, so the row keeps the text it had
        // before; its selected state is still applied.
        if (secondAble instanceof Industry) {
            Industry industry = (Industry) secondAble;
            holder.setText(R.id.nm, industry.getName());
            // A count of 0 or less clears the count text. For example, 12 shows "12" and 0 shows
            // nothing.
            if (industry.getNum() > 0) {
                holder.setText(R.id.nn, String.valueOf(industry.getNum()));
            } else {
                holder.setText(R.id.nn, "");
            }
        } else if (secondAble instanceof SearchModel.Search.SearchCity) {
            SearchModel.Search.SearchCity city = (SearchModel.Search.SearchCity) secondAble;
            holder.setText(R.id.nm, city.getName());
            if (city.getNum() > 0) {
                holder.setText(R.id.nn, String.valueOf(city.getNum()));
            } else {
                holder.setText(R.id.nn, "");
            }
        }

        holder.getItemView().setSelected(selectedFlags.get(position));

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A 0.8 dp divider between rows, converted to pixels.
        return new LinearLayoutHelper(DensityUtils.dp2px(0.8F));
    }

    /**
     * Sets only this flag, so keeping a single choice also needs a deselect of the old row.
     */
    public void select(int position) {
        selectedFlags.put(position, true);
        notifyItemChanged(position);
    }

    public void deselect(int position) {
        selectedFlags.put(position, false);
        notifyItemChanged(position);
    }

    public void setItems(List<SecondAble> items, int selectedPosition) {
        super.setData(items);
        // Example: 4 items with selectedPosition 2 give flags false, false, true, false. A value
        // of -1, or one past the end, leaves every flag false.
        selectedFlags = new SparseBooleanArray(getItemCount());
        for (int i = 0; i < getItemCount(); i++) {
            selectedFlags.put(i, selectedPosition == i);
        }
    }

}
