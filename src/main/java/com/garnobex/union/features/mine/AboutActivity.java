/*
 * About screen that shows the installed version, checks for updates when it opens and again when
 * the version row is tapped, and opens the merchant agreement page or a customer service phone
 * dialog. The agreement URL and the phone number are read from ConfigCache when the row is
 * clicked. When the presenter reports a version, showUserInfo-style handling happens in
 * showUpdateDialog, which labels the newest version and then leaves the dialog itself to the base
 * class. The view fields are filled by AboutActivity_ViewBinding.
 */
package com.garnobex.union.features.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.version.notification.AppVersion;
import com.garnobex.union.R;
import com.garnobex.union.base.UpdateCheckActivity;
import com.garnobex.union.features.main.ConfigCache;
import com.garnobex.union.features.mine.account.AboutPresenter;
import com.garnobex.union.features.web.WebActivity;
import com.garnobex.union.model.net.VersionModel;
import com.garnobex.union.util.DialogHelper;

import java.util.Locale;

/**
 * 关于
 * <p/>
 */
public class AboutActivity extends UpdateCheckActivity<AboutPresenter> {


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Title is the fixed prefix followed by the app string resource R.string.af.
        setToolbarTitle("关于" + getString(R.string.af));
        // Locale.CHINA fixes formatting independent of device settings; a version name "1.2.0" is
        // shown as "v1.2.0".
        currentVersionText.setText(String.format(Locale.CHINA, "v%s", AppVersion.getVersionName(context)));
        getPresenter().checkVersion();
    }

    @Override
    public int getLayoutId() {
        return R.layout.a1;
    }

    @Override
    public AboutPresenter createPresenter() {
        return new AboutPresenter();
    }

    @BindView(R.id.eb)
    TextView newVersionText;
    @BindView(R.id.e_)
    TextView currentVersionText;

    @OnClick({R.id.ec, R.id.ee, R.id.ea})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ea: // 版本更新
                getPresenter().checkVersion();
                break;
            // Opens WebActivity with a fixed title and the agreement URL held in ConfigCache at
            // click time.
            case R.id.ec: // 商家协议
                Router.with(context).to(WebActivity.class).putString("title", "商家协议")
                        .putString("url", ConfigCache.getAgreementUrl()).launch();
                break;
            case R.id.ee:
                DialogHelper.LOVE.show(context, ConfigCache.getCustomerServicePhone());
                break;
        }
    }

    @Override
    public void showUpdateDialog(VersionModel.Version version) {
        // If the server's code is not higher than the installed one, the installed name is shown.
        // For example, with server 12 and installed 12 the installed name is shown, while server
        // 13 shows the server's name.
        if (version.getVersionCode() <= AppVersion.getVersionCode(context)) {
            this.newVersionText.setText(String.format(Locale.CHINA, "v%s", AppVersion.getVersionName(context)));
        } else {
            this.newVersionText.setText(String.format(Locale.CHINA, "v%s", version.getVersionName()));
        }
        // The base class is called in both branches; whether a dialog actually appears is decided
        // there.
        super.showUpdateDialog(version);
    }
}
