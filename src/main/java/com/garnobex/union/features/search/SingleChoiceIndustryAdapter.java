/*
 * Single-choice list of Industry or SearchCity entries. Each row shows a name and a count, and the
 * chosen row is drawn through the item view's selected state. Selection is held in selectedFlags,
 * which setItems rebuilds by position. convert reads it, so setItems must run before any row is
 * bound.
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

public class SingleChoiceIndustryAdapter extends BaseQuickAdapter<SecondAble, BaseViewHolder> {

    /**
     * Maps position to selected; any position missing from the array reads as false.
     */
    private SparseBooleanArray selectedFlags;
    private Activity activity;

    public SingleChoiceIndustryAdapter(Activity activity) {
        super(R.layout.dt);
        this.activity = activity;
    }

    @Override protected void convert(BaseViewHolder holder, SecondAble secondAble, int position) {
        // For any other SecondAble type, neither text is set; only the selected state is applied.
        if (secondAble instanceof Industry) {
            Industry industry = (Industry) secondAble;
            holder.setText(R.id.nj, industry.getName());
            // A count of 0 or less clears the count text. For example, 7 shows "7" and 0 shows
            // nothing.
            if (industry.getNum() > 0) {
                holder.setText(R.id.nk, String.valueOf(industry.getNum()));
            } else {
                holder.setText(R.id.nk, "");
            }
        } else if (secondAble instanceof SearchModel.Search.SearchCity) {
            SearchModel.Search.SearchCity city = (SearchModel.Search.SearchCity) secondAble;
            holder.setText(R.id.nj, city.getName());
            if (city.getNum() > 0) {
                holder.setText(R.id.nk, String.valueOf(city.getNum()));
            } else {
                holder.setText(R.id.nk, "");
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
     * Changes only the flag and sends no notify, so the row keeps its old look until it is bound
     * again. Other flags are left as they are.
     */
    public void select(int position) {
        selectedFlags.put(position, true);
    }

    public void deselect(int position) {
        selectedFlags.put(position, false);
    }

    public void setItems(List<SecondAble> items, int selectedPosition) {
        super.setData(items);
        // Example: 3 items with selectedPosition 0 give flags true, false, false. A value of -1
        // leaves all of them false.
        selectedFlags = new SparseBooleanArray(getItemCount());
        for (int i = 0; i < getItemCount(); i++) {
            selectedFlags.put(i, selectedPosition == i);
        }
    }

}
