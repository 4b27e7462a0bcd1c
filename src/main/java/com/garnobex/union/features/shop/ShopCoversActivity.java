/*
 * Shows a shop's photos by placing a ShopPhotoListFragment into container fx under a fixed toolbar
 * title. The fragment is built from the intent's "pics" parcelable list, and the activity uses no
 * presenter.
 */
package com.garnobex.union.features.shop;

import android.os.Bundle;

import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;

public class ShopCoversActivity extends BaseActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setToolbarTitle("店铺图片");

        // commitNow attaches the fragment synchronously, before initView returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fx, ShopPhotoListFragment.newInstance(getIntent().getParcelableArrayListExtra("pics")))
                .commitNow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aj;
    }

    @Override
    public Object createPresenter() {
        return null;
    }
}
