package com.garnobex.union.features.shop;

import android.os.Bundle;

import com.garnobex.union.base.BaseRecyclerFragment;
import com.garnobex.union.model.bean.Photo;
import com.garnobex.union.util.DensityUtils;

import java.util.ArrayList;

public class ShopPhotoListFragment extends BaseRecyclerFragment {

    private ShopPhotoAdapter photoAdapter;

    @Override
    protected void loadData() {
        // photoAdapter is only assigned here, and showPhotos dereferences it, so this has to run
        // before onRefresh.
        photoAdapter = new ShopPhotoAdapter(activity);
        delegateAdapter.addAdapter(photoAdapter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        recyclerView.setPadding(DensityUtils.dp2px(4), DensityUtils.dp2px(52), DensityUtils.dp2px(4), 0);
        onRefresh();
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    public void onRefresh() {
        showPhotos();
    }

    private void showPhotos() {
        showContent();
        // Arguments must have been set, as newInstance does. A missing "pics" list just leaves the
        // adapter empty.
        ArrayList<Photo> pics = getArguments().getParcelableArrayList("pics");
        if (pics != null) {
            photoAdapter.setData(pics);
        }
    }

    /**
     * Stores the photos under "pics", the key showPhotos reads back. A fragment made any other
     * way has no arguments.
     */
    public static ShopPhotoListFragment newInstance(ArrayList<Photo> pics) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("pics", pics);
        ShopPhotoListFragment fragment = new ShopPhotoListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
