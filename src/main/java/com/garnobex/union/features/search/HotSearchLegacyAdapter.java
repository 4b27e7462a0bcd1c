/*
 * Older list adapter for hot-search keywords, built on BaseListAdapter's hooks. getLayoutId
 * supplies the row layout, createViewHolder wraps the row's TextView, and bindViewHolder shows the
 * entity's name. The data list is untyped, so every element must be a HotSearchModel.HotSearch, or
 * the cast in bindViewHolder throws ClassCastException.
 */
package com.garnobex.union.features.search;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnobex.lib.alpha.adapter.BaseListAdapter;
import com.garnobex.union.R;
import com.garnobex.union.model.net.HotSearchModel;
import com.garnobex.union.util.DensityUtils;

import java.util.List;

/**
 * 热门话题的 adapter
 *
 */
@Deprecated public class HotSearchLegacyAdapter extends BaseListAdapter {

    @Override protected Object createViewHolder(View convertView) {
        return buildViewHolder(convertView);
    }

    @Override protected void bindViewHolder(Object viewHolder, Object entity, int position) {
        bindItem((LegacyHotSearchViewHolder) viewHolder, (HotSearchModel.HotSearch) entity, position);
    }

    public HotSearchLegacyAdapter(Context mContext, List mData) {
        super(mContext, mData);
    }

    protected LegacyHotSearchViewHolder buildViewHolder(View convertView) {
        TextView textView = (TextView) convertView.findViewById(R.id.op);
        // Makes each row full width and 40 dp high, replacing whatever layout params the XML gave
        // the TextView.
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(40)));
        return new LegacyHotSearchViewHolder(textView);
    }

    @Override protected int getLayoutId() {
        return R.layout.e7;
    }

    protected void bindItem(LegacyHotSearchViewHolder holder, HotSearchModel.HotSearch hot, int position) {
        holder.textView.setText(hot.getName());
    }

    static class LegacyHotSearchViewHolder {
        TextView textView;

        LegacyHotSearchViewHolder(TextView view) {
            this.textView = view;
        }
    }

}
