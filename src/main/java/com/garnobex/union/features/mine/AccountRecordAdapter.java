/*
 * Renders the month-grouped account records that AccountRecordFragment builds: header rows show a
 * section title, and record rows show a record's scene value, creation time and change value,
 * stacked in one linear column inside the fragment's delegate adapter.
 */
package com.garnobex.union.features.mine;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;
import com.garnobex.lib.adapter.BaseSectionQuickAdapter;
import com.garnobex.lib.adapter.BaseViewHolder;
import com.garnobex.union.R;
import com.garnobex.union.model.bean.AccountRecordSection;

public class AccountRecordAdapter extends BaseSectionQuickAdapter<AccountRecordSection, BaseViewHolder> {

    public AccountRecordAdapter() {
        // Starts with no list; rows arrive later through setData, called from
        // AccountRecordFragment.
        super(R.layout.da, R.layout.d_, null);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, AccountRecordSection item) {
        helper.setText(R.id.mr, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountRecordSection item, int position) {
        helper.setText(R.id.ms, item.t.getSceneValue());
        helper.setText(R.id.mt, item.t.getCreatedAt());
        helper.setText(R.id.mu, item.t.getChangeValue());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
