/*
 * Runs the settings screen: four rows route through onClick to a clear-cache confirmation, a
 * version check, the about screen and a sign-out confirmation. Confirmed dialogs return through
 * the listener classes into two static result handlers, which reach this activity through their
 * argument. The version check also runs at view setup, and its result lands in showUpdateDialog,
 * which updates the new-version marker before the base class handles it.
 */
package com.garnobex.union.features.mine;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.lib.version.notification.AppVersion;
import com.garnobex.union.R;
import com.garnobex.union.base.UpdateCheckActivity;
import com.garnobex.union.features.auth.AuthInfoStore;
import com.garnobex.union.features.auth.SignInActivity;
import com.garnobex.union.features.mine.account.SignOutPresenter;
import com.garnobex.union.model.event.SignOutEvent;
import com.garnobex.union.model.net.VersionModel;
import com.garnobex.union.util.DialogHelper;
import com.tapadoo.alerter.Alerter;

import org.greenrobot.eventbus.EventBus;

public class MineSettingsActivity extends UpdateCheckActivity<SignOutPresenter> {

    @BindView(R.id.es)
    SwitchCompat downloadImage;
    @BindView(R.id.ex)
    View hasNewVersion;
    @BindView(R.id.ev)
    TextView totalCacheSize;

    @Override
    public SignOutPresenter createPresenter() {
        return newPresenter();
    }

    @OnClick({R.id.et, R.id.ew, R.id.ey, R.id.ez})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et:
                // The listener carries this activity so the static handler can act on it once the
                // dialog is answered.
                DialogHelper.LOVE.showDialog(context, "确定清除缓存数据吗?", ClearCacheClickListener.of(this));
                break;
            case R.id.ew:
                getPresenter().checkVersion();
                break;
            case R.id.ey:
                Router.with(context).to(AboutActivity.class).launch();
                break;
            case R.id.ez:
                DialogHelper.LOVE.showDialog(context, "确定退出登录吗?", LogoutClickListener.of(this));
                break;
        }
    }

    // Result of the clear-cache confirmation dialog
    static void onClearCacheDialogResult(MineSettingsActivity activity, MaterialDialog dialog, DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the
            // split; the notice appears right away, before the disk clearing finishes.
            Glide.get(activity).clearMemory();
            new Thread(() -> Glide.get(activity).clearDiskCache()).start();
            Alerter.create(activity.context).setText("缓存已清理").show();
        }
    }

    // Result of the sign-out confirmation dialog
    static void onSignOutDialogResult(MineSettingsActivity activity, MaterialDialog dialog, DialogAction which) {
        // Any button other than the positive one leaves the session untouched.
        if (which == DialogAction.POSITIVE) {
            activity.getPresenter().signOut();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setToolbarTitle("设置");

        getPresenter().checkVersion();
    }

    @Override
    public int getLayoutId() {
        return R.layout.a7;
    }

    public SignOutPresenter newPresenter() {
        return new SignOutPresenter();
    }

    /**
     * Stored auth is cleared and SignOutEvent posted before sign-in opens, and finish removes this
     * screen from the back stack.
     */
    public void logout() {
        AuthInfoStore.clear();
        EventBus.getDefault().post(new SignOutEvent());
        Router.with(context).to(SignInActivity.class).launch();
        finish();
    }

    @Override
    public void showUpdateDialog(VersionModel.Version version) {
        // Example: a remote code of 12 with 12 installed hides the marker, while 13 shows it; the
        // base dialog is still invoked either way.
        if (version.getVersionCode() <= AppVersion.getVersionCode(context))
            hasNewVersion.setVisibility(View.GONE);
        else
            hasNewVersion.setVisibility(View.VISIBLE);
        super.showUpdateDialog(version);
    }

}
