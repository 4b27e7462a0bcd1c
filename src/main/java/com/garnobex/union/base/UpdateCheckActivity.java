/*
 * Compares a server-reported version with the installed one and, when the server's is newer, shows
 * a forced or an optional update dialog built from one CheckUpdateInfo. The dialog just shown is
 * kept in a field so that, when the storage-write permission result arrives,
 * onRequestPermissionsResult can start its download: request code 0 reaches the optional dialog
 * and 1 the forced one. The presenter type is tied to UpdateCheckPresenter, whose checkVersion
 * feeds showUpdateDialog.
 */
package com.garnobex.union.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.garnobex.lib.version.bean.CheckUpdateInfo;
import com.garnobex.lib.version.dialog.ForceUpdateDialog;
import com.garnobex.lib.version.dialog.UpdateDialog;
import com.garnobex.lib.version.notification.AppVersion;
import com.garnobex.union.AppConfig;
import com.garnobex.union.R;
import com.garnobex.union.model.net.VersionModel;
import com.tapadoo.alerter.Alerter;

import timber.log.Timber;

/**
 * <p>描述: 会检查更新的Activity</p>
 */

public abstract class UpdateCheckActivity<P extends UpdateCheckPresenter> extends BaseActivity<P>
{

    /**
     * Last forced dialog built by showUpdateDialog; it stays null until a forced update is shown,
     * which the permission handler checks for.
     */
    private ForceUpdateDialog forceUpdateDialog;
    
    /**
     * Same role for the optional dialog; each call to showUpdateDialog replaces the earlier
     * instance rather than reusing it.
     */
    private UpdateDialog optionalUpdateDialog;
    
    public void showUpdateDialog(VersionModel.Version version)
    {
        Timber.i("checkVersionSuccess: " + version);

        // Only a strictly larger code counts: with 12 from the server and 11 installed a dialog
        // opens, while 11 against 11 does nothing.
        if (version.getVersionCode() > AppVersion.getVersionCode(activity)) {
            CheckUpdateInfo checkUpdateInfo = CheckUpdateInfo.newBuilder()
                    .setAppName(getString(R.string.af))
                    .setNewAppVersionName(version.getVersionName())
                    .setNewAppVersionCode(version.getVersionCode())
                    .setNewAppUrl(version.getUrl())
                    .setNewAppUpdateDesc(version.getRemark())
                    .setIsForceUpdate(version.getEnforce())
                    .setNewAppReleaseTime(version.getCreatedAt())
                    .build();

            // The enforce flag picks the dialog: 1 gives the forced one, 0 the optional one, and
            // any other value shows nothing at all.
            if (checkUpdateInfo.getIsForceUpdate() == 1) {
                forceUpdateDialog = new ForceUpdateDialog(activity);
                // Both dialogs save under the same file name in AppConfig.versionDownloadDir, so
                // either download lands at one fixed path.
                forceUpdateDialog.setNewAppSize(checkUpdateInfo.getNewAppSize())
                        .setNewAppUrl(checkUpdateInfo.getNewAppUrl())
                        .setTitle(checkUpdateInfo.getAppName() + "有更新啦")
                        .setNewAppReleaseTime(checkUpdateInfo.getNewAppReleaseTime())
                        .setNewAppVersionName(checkUpdateInfo.getNewAppVersionName())
                        .setNewAppUpdateDesc(checkUpdateInfo.getNewAppUpdateDesc())
                        .setFileName("appupdate.apk")
                        .setFilePath(AppConfig.versionDownloadDir)
                        .show();
            } else if (checkUpdateInfo.getIsForceUpdate() == 0) {
                optionalUpdateDialog = new UpdateDialog(activity);
                // Unlike the forced dialog, this one also posts a system notification with the
                // launcher icon and the app name as its title.
                optionalUpdateDialog.setNewAppSize(checkUpdateInfo.getNewAppSize())
                        .setNewAppUrl(checkUpdateInfo.getNewAppUrl())
                        .setTitle(checkUpdateInfo.getAppName() + "有更新啦")
                        .setNewAppReleaseTime(checkUpdateInfo.getNewAppReleaseTime())
                        .setNewAppVersionName(checkUpdateInfo.getNewAppVersionName())
                        .setNewAppUpdateDesc(checkUpdateInfo.getNewAppUpdateDesc())
                        .setFileName("appupdate.apk")
                        .setFilePath(AppConfig.versionDownloadDir)
                        .setShowNotification(true)//非强制升级是否会在系统通知中显示
                        .setNotificationIcon(R.mipmap.ic_launcher)//通知图标
                        .setNotificationTitle(checkUpdateInfo.getAppName())
                        .show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first permission entry is checked. Any other outcome, including the empty
        // arrays of a cancelled request, shows the alert below. Request code 0 is handled as the
        // optional dialog and 1 as the forced one; an activity recreated since it asked holds no
        // dialog, so the grant starts nothing.
        if (permissions.length > 0 && grantResults.length > 0
                && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 被允许了
            if (requestCode == 0 && optionalUpdateDialog != null) {
                // 选择性更新
                optionalUpdateDialog.download();
            } else if (requestCode == 1 && forceUpdateDialog != null) {
                // 强制更新
                forceUpdateDialog.download();
            }
        } else {
            // 被拒绝了
            Alerter.create(activity)
                    .setText("程序更新需要读写sd卡权限,请到手机设置里开启权限")
                    .show();
        }
    }

}
