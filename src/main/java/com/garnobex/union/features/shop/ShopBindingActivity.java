/*
 * Hosts a two-step shop registration. Step one fills container fw, and showStepTwo replaces it
 * with step two in the same container. The activity keeps the state both steps share: shopId and
 * shopName come from the launching intent, while mobile and code are written by step one and later
 * read by step two to build the sign-up request.
 */
package com.garnobex.union.features.shop;

import android.os.Bundle;

import com.afollestad.materialdialogs.DialogAction;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;
import com.garnobex.union.util.DialogHelper;

public class ShopBindingActivity extends BaseActivity {

    private int shopId;

    private String shopName;

    private String mobile;

    private String code;

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setToolbarTitle("注册");

        // A missing shopId extra yields 0. A missing shopName stays null and is turned into an
        // empty string before it reaches step one.
        shopId = getIntent().getIntExtra("shopId", 0);

        shopName = getIntent().getStringExtra("shopName");

        // The toolbar's back arrow goes through onBackPressed, so it also asks for confirmation.
        setNavigationListener(view -> onBackPressed());

        // commitNow runs the transaction synchronously, so step one is attached before initView
        // returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fw, ShopBindingStepOneFragment.newInstance(shopName == null ? "" : shopName))
                .commitNow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ag;
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    public void showStepTwo() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fw, ShopBindingStepTwoFragment.newInstance())
                .commitNow();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling. The activity finishes only when the dialog's
        // positive action is chosen; any other choice leaves registration where it was.
        DialogHelper.LOVE.showDialog(context, "返回后注册将中断,确认返回？",
                (dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        finish();
                    }
                });
    }
}
