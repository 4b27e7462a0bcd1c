/*
 * Sign-in screen that hosts two tabbed fragments, password sign-in and code sign-in, in a
 * ViewPager. initView reads the "mobile", "showTip" and "toMain" intent extras and passes mobile
 * and toMain to both fragments. When showTip is set, it shows a dialog whose button clears the
 * stored auth info. No presenter is used here.
 */
package com.garnobex.union.features.auth;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatDelegate;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.garnobex.lib.alpha.adapter.TabFragmentAdapter;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;
import com.garnobex.union.util.DialogHelper;

/**
 * 登录界面
 */
public class SignInActivity extends BaseActivity {

    @BindView(R.id.g4)
    TabLayout tabLayout;
    @BindView(R.id.g5)
    ViewPager viewPager;

    static {
        // Runs once when the class loads, before any instance inflates vector drawables, so
        // AppCompat can load them from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setToolbarTitle("登录");
        // 设置关闭后退出当前页
        setNavigationListener(view -> {
            // Hiding the soft keyboard before finishing keeps it from lingering over the previous
            // screen.
            KeyboardUtils.hideSoftInput(context);
            finish();
        });

        // 设置tab分类
        String mobile = getIntent().getStringExtra("mobile");
        boolean showTip = getIntent().getBooleanExtra("showTip", false);
        // Defaults differ: with no extras, no tip is shown and the fragments open MainActivity
        // after sign-in.
        boolean toMain = getIntent().getBooleanExtra("toMain", true);
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Insertion order fixes tab positions: password sign-in is tab 0 and code sign-in is tab
        // 1.
        adapter.addFragment(SignInWithPwdFragment.newInstance(mobile, toMain), "账号登录");
        adapter.addFragment(SignInWithCodeFragment.newInstance(mobile, toMain), "快捷登录");
        viewPager.setAdapter(adapter);
        // Tab titles come from the adapter's page titles given in addFragment.
        tabLayout.setupWithViewPager(viewPager);

        // 对于无效的登录进行提示
        if (showTip) {
            // Stored auth info is cleared only when the dialog button is pressed, not when the
            // dialog opens.
            DialogHelper.LOVE.showDialog(context, "检测到您的账号登录失效或在其他设备登录过，请重新登录!",
                    (dialog, which) -> AuthInfoStore.clear());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.am;
    }

    @Override
    public Object createPresenter() {
        // A null presenter means this screen makes no presenter calls.
        return null;
    }
}
