/*
 * Shows the account-security screen: it masks and displays the mobile number from the intent, asks
 * the presenter whether a login password and a second-level password exist, and relabels rows when
 * told they do. Those two flags then steer the clicks: the login flag is passed on to the reset
 * screen, and the second-level flag decides between opening its setup screen and telling the user
 * to change it on the website.
 */
package com.garnobex.union.features.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;
import com.garnobex.union.features.auth.presenter.AccountSecurityPresenter;
import com.garnobex.union.util.DensityUtils;
import com.tapadoo.alerter.Alerter;

/**
 * <p>描述: 账号安全</p>
 */

public class AccountSecurityActivity extends BaseActivity
{

    @BindView(R.id.eg)
    TextView authPwdText;

    @BindView(R.id.ei)
    TextView payPwdText;

    @BindView(R.id.em)
    TextView gesturePwdText;
    
    @BindView(R.id.ek)
    TextView phoneText;

    /**
     * Replaced in initView by the intent extra, which is null if the extra is absent; it is
     * forwarded unchanged to the reset screen.
     */
    private String mobile = "";
    
    /**
     * Both flags start false and change only through the setters below, so a click before any
     * answer arrives treats the password as unset.
     */
    private boolean isAuthPwdSet = false;
    
    private boolean isPayPwdSet = false;
    

    @Override
    public int getLayoutId()
    {
        return R.layout.a2;
    }

    @Override
    public Object createPresenter()
    {
        return buildPresenter();
    }

    public AccountSecurityPresenter buildPresenter()
    {
        return new AccountSecurityPresenter();
    }

    @OnClick({R.id.ef, R.id.eh, R.id.ej, R.id.el})
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.ef:
                // 重置登录密码/设置登录密码
                Router.with(activity)
                        .to(ResetAuthPwdActivity.class)
                        .putString("mobile", mobile)
                        .putBoolean("isSetAuthPwd", isAuthPwdSet)
                        .launch();
                break;
            case R.id.eh:
                // 重置二级密码
                if (isPayPwdSet) {
                    Alerter.create(activity)
                            .setText("请登陆网站修改二级密码")
                            .show();
                } else {
                    Router.with(activity)
                            .to(ResetPayPwdActivity.class)
                            .launch();
                }
                break;
            case R.id.ej:
                // 换绑手机号
                Alerter.create(activity)
                        .setText("请登陆网站修改绑定手机号")
                        .show();
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState)
    {
        super.initView(savedInstanceState);

        setToolbarTitle("账号安全");
        
        mobile = getIntent().getStringExtra("mobile");
        // TextUtils.isEmpty covers null and empty alike, so without a number neither lookup runs
        // and both flags stay false.
        if (!TextUtils.isEmpty(mobile)) {
            // 设置电话号码
            phoneText.setText(DensityUtils.maskMobile(mobile));
            
            // 查询是否设置了登录密码
            ((AccountSecurityPresenter) getPresenter()).requestSalt(mobile, "pwd");
            
            // 查询是否设置了二级密码
            ((AccountSecurityPresenter) getPresenter()).requestSalt(mobile, "pay_pwd");
        }
    }
    
    public void setAuthPwdSet(boolean isSet)
    {
        isAuthPwdSet = isSet;
        // Only true changes the label; false leaves the text the layout supplies.
        if (isAuthPwdSet) {
            authPwdText.setText("修改登录密码");
        }
    }
    
    public void setPayPwdSet(boolean isSet)
    {
        isPayPwdSet = isSet;
        if (isPayPwdSet) {
            payPwdText.setText("修改二级密码");
        }
    }
    
    public void setGesturePwdSet(boolean isSet)
    {
    }
}
