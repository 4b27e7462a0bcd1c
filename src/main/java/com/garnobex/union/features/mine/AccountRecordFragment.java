/*
 * Shows one account's change records grouped under month headings. loadData reads the account type
 * that newInstance stored and asks AccountRecordPresenter to load it. onDataLoaded receives the
 * result, rebuilds the whole list, gives it to the adapter and shows either the content or the
 * empty state. Refresh repeats the same load.
 */
package com.garnobex.union.features.mine;

import android.os.Bundle;

import com.garnobex.lib.alpha.util.DateUtils;
import com.garnobex.union.api.ApiService;
import com.garnobex.union.base.BaseRecyclerFragment;
import com.garnobex.union.features.mine.account.AccountRecordPresenter;
import com.garnobex.union.model.bean.AccountRecord;
import com.garnobex.union.model.bean.AccountRecordSection;
import com.garnobex.union.model.net.AccountRecordModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AccountRecordFragment extends BaseRecyclerFragment<AccountRecordPresenter> {
    private AccountRecordAdapter adapter;
    /**
     * Titles that already have a header in the current result; cleared on every load so headings
     * start afresh.
     */
    private Set<String> monthSet = new HashSet<>();

    @Override
    public AccountRecordPresenter createPresenter() {
        return newPresenter();
    }

    public static AccountRecordFragment newInstance(@ApiService.AccountType int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        AccountRecordFragment fragment = new AccountRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public void initAdapter() {
        adapter = new AccountRecordAdapter();
        delegateAdapter.addAdapter(adapter);
    }

    @Override
    public void loadData() {
        // Needs the arguments set by newInstance; a fragment created any other way has none.
        int type = getArguments().getInt("type");
        getPresenter().loadAccountRecords(type);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    public AccountRecordPresenter newPresenter() {
        return new AccountRecordPresenter();
    }

    public void onDataLoaded(AccountRecordModel data) {
        hideRefresh();

        List<AccountRecordSection> list = new ArrayList<>();
        monthSet.clear();
        // With no data the list stays empty, the adapter reports zero items and the empty state
        // shows.
        if (data.hasData()) {
            for (AccountRecord accountRecord : data.getData()) {
                int month = DateUtils.getMonth(accountRecord.getCreatedAt());
                int year = DateUtils.getYear(accountRecord.getCreatedAt());
                int currentMonth = DateUtils.currentMonth(new Date());
                int currentYear = DateUtils.currentYear(new Date());

                String title;
                // Example: a record from the current month is titled 本月; a month value of 3 in the
                // current year, when that is not the current month, gives 3月; month 3 of an
                // earlier year Y gives Y年3月.
                if (month == currentMonth && year == currentYear) {
                    title = "本月";
                } else if (year == currentYear) {
                    title = String.valueOf(month).concat("月");
                } else {
                    title = String.valueOf(year).concat("年").concat(String.valueOf(month)).concat("月");
                }
                // A header is added only the first time a title appears, so each month forms one
                // section only when data.getData() lists its records together.
                if (!monthSet.contains(title)) {
                    list.add(new AccountRecordSection(true, title));
                    monthSet.add(title);
                }
                list.add(new AccountRecordSection(accountRecord));
            }
        }
        adapter.setData(list);

        if (adapter.getItemCount() > 0)
            showContent();
        else
            showEmptyState();
    }
}
