/*
 * Hosts the two-step password recovery: it starts with step one in the R.id.en container, seeded
 * with the intent's mobile number, and as PwdInputCallback swaps in step two with the verified
 * mobile and code when onInput is called.
 */
package com.garnobex.union.features.auth;

import android.os.Bundle;

import com.blankj.utilcode.util.KeyboardUtils;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;

/**
 * <p>描述: 忘记密码</p>
 */

public class ForgetPwdActivity extends BaseActivity implements PwdInputCallback
{
    @Override
    public int getLayoutId()
    {
        return R.layout.a3;
    }

    @Override
    public Object createPresenter()
    {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState)
    {
        super.initView(savedInstanceState);

        setToolbarTitle("找回密码");
        // 返回时先收起键盘
        setNavigationListener(view -> {
            KeyboardUtils.hideSoftInput(activity);
            finish();
        });

        String mobile = getIntent().getStringExtra("mobile");

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.en, ForgetPwdStepOneFragment.newInstance(mobile))
                .commit();
    }

    @Override
    public void onInput(String mobile, String code)
    {
        // Step two replaces step one without a back-stack entry, so step one is not restored
        // afterwards.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.en, ForgetPwdStepTwoFragment.newInstance(mobile, code))
                .commit();
    }
}
