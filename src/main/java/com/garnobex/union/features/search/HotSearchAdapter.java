/*
 * Shows hot-search keywords as a vlayout section: a three-column grid with one title row in front.
 * Position 0 is the title cell, and each later position p shows keyword p - 1; getItemCount,
 * getItemViewType and onBindViewHolder all rely on this offset of one. Keywords are only ever
 * added, through addHotSearches. A tap on a keyword cell passes its name to the listener given to
 * setListener, if one is set.
 */
package com.garnobex.union.features.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.garnobex.union.R;
import com.garnobex.union.model.net.HotSearchModel;
import com.garnobex.union.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class HotSearchAdapter extends DelegateAdapter.Adapter<HotSearchAdapter.HotSearchViewHolder> {

    private List<HotSearchModel.HotSearch> hotSearches = new ArrayList<>();
    private HotSearchClickListener listener;

    /**
     * Appends rather than replaces, so passing the same list twice shows each keyword twice.
     * notifyDataSetChanged then redraws the whole section.
     */
    public void addHotSearches(List<HotSearchModel.HotSearch> hotSearches) {
        this.hotSearches.addAll(hotSearches);
        notifyDataSetChanged();
    }

    @Override public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(3);
        // A gap of 1 dp between cells, converted to pixels for the screen density.
        layoutHelper.setGap(DensityUtils.dp2px(1));
        // the title row spans all three columns
        layoutHelper.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                // With 3 columns, 5 keywords lay out as the title row, then positions 1 to 3 on
                // one row and positions 4 and 5 on the next.
                if (position == 0) return 3;
                return 1;
            }
        });
        return layoutHelper;
    }

    @Override public HotSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The value stays 0 for any other viewType, but getItemViewType only ever returns these
        // two.
        int layout = 0;
        switch (viewType) {
            case TYPE_TITLE:
                layout = R.layout.e8;
                break;
            case TYPE_ITEM:
                layout = R.layout.e7;
                break;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(layout, parent, false);
        return new HotSearchViewHolder(itemView);
    }

    @Override public void onBindViewHolder(HotSearchViewHolder holder, final int position) {
        timber.log.Timber.d("onBindViewHolder position " + position);
        // The title cell is left unbound and shows its layout as inflated.
        if (getItemViewType(position) == HotSearchAdapter.TYPE_ITEM) {
            // Example: position 3 shows hotSearches[2].
            holder.textView.setText(hotSearches.get(position - 1).getName());
            // Each bind sets a new click listener, which replaces the one left from the view's
            // earlier position.
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (listener != null) {
                        // The name is looked up when the cell is tapped, using the position
                        // captured when it was bound.
                        listener.onKeywordSelected(hotSearches.get(position - 1).getName());
                    }
                }
            });
        }
    }

    @Override public int getItemCount() {
        // An empty list gives 0 rows, so no lone title is shown; three keywords give 4 rows, the
        // title plus three.
        return hotSearches.size() > 0 ? hotSearches.size() + 1 : 0;
    }

    @Override public int getItemViewType(int position) {
        return position == 0 ? TYPE_TITLE : TYPE_ITEM;
    }

    public void setListener(HotSearchClickListener listener) {
        this.listener = listener;
    }

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;

    static class HotSearchViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        HotSearchViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.op);
        }
    }

    public interface HotSearchClickListener {
        void onKeywordSelected(String keyword);
    }

}
