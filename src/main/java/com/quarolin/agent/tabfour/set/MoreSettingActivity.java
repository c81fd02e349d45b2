/*
 * Settings screen whose single click handler sends each row either to a sub-screen or to an
 * action: logout, cache clearing, a security-code existence check or an update check. The update
 * path runs checkVersion, then showUpdateDialog, then a storage-permission check through
 * MoreSettingActivityPermissionsDispatcher, then downloadApk on a worker thread, and finally
 * installWithPermissionCheck and installApk back on the UI thread. The apkFile and updateInfo
 * fields carry state between these steps. On API 26 and above, a missing install-unknown-apps
 * grant detours through system settings and returns through onActivityResult before installApk
 * runs.
 */
package com.quarolin.agent.tabfour.set;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarolin.agent.R;
import com.quarolin.agent.common.api.ProgressSubscriber;
import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.common.base.MyBaseActivity;
import com.quarolin.agent.common.model.AppInfo;
import com.quarolin.agent.common.model.BodyCheckVersion;
import com.libray.basetools.activity.BaseActivity;
import com.qiyukf.unicorn.api.Unicorn;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import app.core.UserSession;
import app.agent.core.permission.dispatcher.MoreSettingActivityPermissionsDispatcher;
import app.agent.core.util.common.CacheUtils;
import app.date.ConfirmDialog;
import app.download.FileDownloader;
import app.date.LoadingUtil;
import app.ui.dialog.CacheClearDialog;
import app.agent.core.util.widget.dialog.PromptDialog;

import p.base.tools.utils.VersionUtils;
import app.storage.SpUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 首页-设置
 *
 */
@RuntimePermissions
public class MoreSettingActivity extends MyBaseActivity{
    /**
     * Set by showUpdateDialog and cleared by installApk once the installer intent is sent; the
     * dialog and download steps take the info from parameters, not from this field.
     */
    private AppInfo updateInfo;
    /**
     * Written on the download thread with whatever FileDownloader.download returned, which can be
     * null, and read by installApk on the UI thread.
     */
    private File apkFile;

    /**
     * One handler serves every row bound in MoreSettingActivity_ViewBinding; it switches on the
     * view id, and an id with no case does nothing.
     */
    @OnClick({R.id.rlSetPwd, R.id.rlSafePwd, R.id.rlUpdatePhone, R.id.rlMessageNotice, R.id.rlClear, R.id.rlAboutUs, R.id.rlCheckVersion,R.id.stvLoginOut,
            R.id.rlSyePermission,R.id.rlClearAccount})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rlSetPwd:
                openActivity(UpdatePwdActivity.class);
                break;
            case R.id.stvLoginOut:
                // logoutAndExit runs only from the confirm callback, so dismissing the dialog any
                // other way keeps the user logged in.
                new ConfirmDialog(activity).show(null, "确定要退出登录？", "确定", "取消", () -> onLogoutConfirmed());
                break;
            case R.id.rlUpdatePhone://更换手机号

                openActivity(UpdatePhoneActivity.class);
                break;
            case R.id.rlSyePermission://系统权限管理
                openActivity(SystemPermissionActivity.class);
                break;
            case R.id.rlClearAccount:
                openActivity(DeleteAccountActivity.class);
                break;
            case R.id.rlMessageNotice://消息通知
                openActivity(NotificationSettingActivity.class);
                break;
            case R.id.rlSafePwd://安全密码
                // Asks the server whether a security code exists before choosing a screen; the
                // answer arrives as a String, not a boolean.
                RequestClient.getInstance().securityCodeExist().subscribe(new ProgressSubscriber<String>(activity) {
                    @Override
                    public void onNext(String exists) {
                        // The raw answer is stored under is_Exist before branching, whatever its
                        // value.
                        SpUtils.put("is_Exist", exists);
                        // Only the exact string false leads to ForgetSafePswActivity, with
                        // isExist=false passed as an extra; true, null or any other text opens
                        // SafePasswordActivity instead.
                        if (TextUtils.equals("false", exists)) {
                            Intent intent = new Intent();
                            intent.putExtra("isExist",exists);
                            intent.setClass(MoreSettingActivity.this,ForgetSafePswActivity.class);
                            startActivity(intent);
                        }else {
                            openActivity(SafePasswordActivity.class);
                        }
                    }
                });
                break;
            case R.id.rlClear://清除缓存
                new ConfirmDialog(this).show("温馨提示", "所有缓存将会被清理,确定清理？", "确定", "取消",
                        new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The success toast follows this call directly, without checking
                                // any result.
                                CacheUtils.clearAllCache(activity);
                                showToast("清楚缓存成功");
                            }
                        });
                break;
            case R.id.rlAboutUs:
                openActivity(AboutUsActivity.class);
                break;
            case R.id.rlCheckVersion://版本检测
                checkVersion();
                break;
            default:
        }
    }

    /**
     * 版本检测
     */
    private void checkVersion() {
        BodyCheckVersion version = new BodyCheckVersion("01");
        RequestClient.getInstance().getAppInfo(version).subscribe(new ProgressSubscriber<AppInfo>(activity, false) {
            @Override
            public void onNext(AppInfo info) {
                // A null response, a null versionNo or an empty versionNo is reported as already
                // up to date rather than as an error.
                if (info == null || info.versionNo == null || info.versionNo.isEmpty()) {
                    showToast( "已是最新版本");
                    return;
                }
                // Dots are stripped from the local version, and both V and the dots from the
                // server version, before each goes to VersionUtils.parseVersion. For example,
                // local 1.2.3 becomes 123 and server V1.2.4 becomes 124, so the smaller local
                // value opens the update dialog; an equal or larger value only shows the toast.
                if (VersionUtils.parseVersion(UserSession.appVersion.replace(".", "")) < VersionUtils.parseVersion(info.versionNo.replace("V", "").replace(".", ""))) {
                    showUpdateDialog(info);//升级
                } else {
                    showToast( "已是最新版本");
                }
            }
        });
    }

    /**
     *  登出再退出
     */
    private void logoutAndExit(String message) {
        // Shows the message first, then runs the base-class logout, ends the Unicorn session,
        // dismisses any LoadingUtil indicator and closes this screen.
        showToast(message);
        logout();
        Unicorn.logout();
        LoadingUtil.dismiss();
        activity.finish();
    }


    /**
     * 显示下载失败提示
     */
    private void postDownloadFailed(ProgressDialog progressDialog) {
        // Called from the download thread, so the dialog and toast work is posted to the UI
        // thread.
        runOnUiThread(() -> showDownloadFailed(progressDialog));
    }

    /**
     * 显示下载失败提示
     */
    private void showDownloadFailed(ProgressDialog progressDialog) {
        // Accepts a null or already hidden dialog, so it can run from any failure point.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        showToast( "下载更新失败");
    }

    private  void openAppSettings(DialogInterface dialog, int which)
    {
        // Both arguments are ignored; only the app's system settings page is opened.
        BaseActivity.startAppSettings(this);
    }

    private void onInstallPermissionDialogClick(PromptDialog dialog, View view) {
        // Only the OK button reopens the unknown-sources settings, but any button dismisses the
        // prompt.
        if (view.getId() == R.id.btn_ok) {
            openUnknownSourcesSettings();
        }
        dialog.dismiss();
    }

    private void onLogoutConfirmed() {
        logoutAndExit("退出成功");
    }

    private void onUpdateDialogClick(AppInfo info, CacheClearDialog dialog, View v) {
        // OK goes through the dispatcher, so storage permission is checked or requested before
        // downloadApk runs; any button closes the dialog.
        if (v.getId() == R.id.btn_ok) {
            MoreSettingActivityPermissionsDispatcher.downloadApkWithPermissionCheck(this, info.downUrl);
        }
        dialog.dismiss();
    }

    private void showUpdateDialog(final AppInfo info) {
        updateInfo = info;
        final CacheClearDialog dialog = new CacheClearDialog(activity);
        dialog.setDescription(info.versionDescription);
        dialog.setVersionName(info.versionNo);
        // Back presses and outside touches are blocked, so only the dialog's own buttons can close
        // it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnButtonClickListener((v) -> onUpdateDialogClick(info, dialog, v));
        // A forceUpdate of exactly 1 hides cancel, leaving OK as the only choice; any other value
        // keeps both buttons.
        if (info.forceUpdate.equals("1")) {
            dialog.hideCancel();
        }
        dialog.show();
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private void openUnknownSourcesSettings() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);
    }

    public void installWithPermissionCheck() {
        // On API 26 and above, installing needs the install-unknown-apps grant. Without it the
        // user is sent to settings and installApk waits for onActivityResult; older versions
        // install at once.
        if (Build.VERSION.SDK_INT >= 26) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                openUnknownSourcesSettings();
            } else {
                installApk();
            }
        } else {
            installApk();
        }
    }


    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void downloadApk(final String apkUrl) {
        // The dialog is shown before the worker starts and is handed to FileDownloader.download.
        // It cannot be cancelled, so it stays up until the success or failure handling dismisses
        // it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载更新");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The download runs off the UI thread; every result is posted back with runOnUiThread,
        // because dialogs and activity starts belong on the main thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    apkFile = FileDownloader.download(activity, apkUrl, progressDialog);
                    // Waits half a second after the download returns, before any install or
                    // failure step.
                    Thread.sleep(500);
                    // A null file counts as a failure, just like a thrown exception; both end in
                    // postDownloadFailed.
                    if (apkFile != null) {
                        runOnUiThread(() -> {
                            installAfterDownload(progressDialog);
                        });
                    } else {
                        postDownloadFailed(progressDialog);
                    }
                } catch (Exception e) {
                    // Any exception, including an interrupt during the sleep, is handled as a
                    // failed download.
                    postDownloadFailed(progressDialog);
                }
            }

            // Runs on the UI thread; the install step starts before the progress dialog is
            // dismissed.
            private void installAfterDownload(ProgressDialog progressDialog) {
                installWithPermissionCheck();

                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        }.start();
    }

    public void installApk() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(apkFile);
        // Below API 24 a plain file Uri is used. From API 24 on, the file is exposed through the
        // FileProvider with authority packageName plus .fileprovider, and the installer is granted
        // read access.
        if (Build.VERSION.SDK_INT >= 24) {
            //授权
            uri = FileProvider.getUriForFile(activity, getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The package-archive MIME type lets the system hand this intent to its package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
        // Drops the pending update once the installer intent has been sent.
        if (updateInfo != null) {
            updateInfo = null;
        }
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDeniedForever() {
        //用户选择了拒绝并不再询问
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("获取存储权限");
        builder.setMessage("我们需要获取存储权限，用于更新新版本；"
                + "否则，你将无法正常使用本应用该功能\n" + "设置路径：设置->应用->" + getResources().getString(R.string.app_name) + "->权限");
        builder.setNegativeButton("取消", (dialog, which) -> builder.create().dismiss());
        builder.setPositiveButton("去设置", (dialog, which) -> openAppSettings(dialog, which));
        builder.show();
    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showStoragePermissionRationale(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.extra_store_permission))
                .setPositiveButton("允许", (dialog, button) -> request.proceed())
                .setNegativeButton("不允许", (dialog, button) -> request.cancel())
                .show();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the unknown-sources request is handled here. The grant is checked again because the
        // user can return from settings without enabling it.
        if (requestCode == 10086) {
            //仍无安装权限时弹框提示，否则直接安装
            if (!getPackageManager().canRequestPackageInstalls()) {
                // The prompt has no cancel and cannot be dismissed otherwise, so its OK reopens
                // settings. Each return runs this check again until the grant is given.
                PromptDialog dialog = new PromptDialog(activity);
                dialog.setContent("安装应用需要打开未知来源权限，请去设置中开启权限");
                dialog.setConfirmText("确定");
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setConfirmTextColor(R.color.common_text_blue2);
                dialog.hideTitle();
                dialog.hideCancel();
                dialog.setOnButtonClickListener((view) -> onInstallPermissionDialogClick(dialog, view));
                dialog.show();
            } else {
                installApk();
            }

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must follow setContentView, so MoreSettingActivity_ViewBinding can find the row views it
        // wires to onClick.
        ButterKnife.bind(this);
        setTitleText("设置");
        initView();
    }

    /**
     * Empty; all row clicks are wired through the binding instead.
     */
    public void initView(){
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the dispatcher, which continues to downloadApk on a grant or
        // calls the never-ask-again handler; without this call a grant would not reach
        // downloadApk.
        MoreSettingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
