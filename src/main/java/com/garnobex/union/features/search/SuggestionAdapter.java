/*
 * Shows search suggestions as a vlayout list section, with each row showing the suggestion's name
 * in one text view. The activity is kept only to resolve the section's background color in
 * onCreateLayoutHelper.
 */
package com.garnobex.union.features.search;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.lib.adapter.BaseQuickAdapter;
import com.garnobex.union.R;
import com.garnobex.union.model.net.SuggestionModel;
import com.garnobex.union.util.DensityUtils;

/**
 * 搜索提示
 *
 */
public class SuggestionAdapter extends BaseQuickAdapter<SuggestionModel.Suggestion, BaseViewHolder> {

    @android.support.annotation.NonNull private Activity activity;

    public SuggestionAdapter(@android.support.annotation.NonNull Activity activity) {
        super(R.layout.e9);
        this.activity = activity;
    }

    @Override protected void convert(BaseViewHolder holder, SuggestionModel.Suggestion suggestion, int position) {
        holder.setText(R.id.oq, suggestion.getName());
    }

    @Override public LayoutHelper onCreateLayoutHelper() {
        // A 0.7 dp divider between rows; the background color is read from resources using the
        // activity as context.
        LinearLayoutHelper helper = new LinearLayoutHelper(DensityUtils.dp2px(0.7F));
        helper.setBgColor(ContextCompat.getColor(activity, R.color.ai));
        return helper;
    }

}
