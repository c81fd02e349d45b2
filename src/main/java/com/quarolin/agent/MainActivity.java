/*
 * Hosts the four bottom tabs of the signed-in app, checks the backend for a newer version, drives
 * the APK download and install, and registers the current user with the Unicorn customer-service
 * SDK. onCreate fixes the order: the layout is set and bound, tab styles are built, the version
 * check and user lookup start, then the fragment adapter and the broadcast receiver are created.
 * Tab clicks drive FragmentTabAdapter by index and TabStyle by object, so the fragment order and
 * the tab order must stay aligned. The update path runs showUpdateDialog, StoragePermissionHelper,
 * downloadApk on a worker thread, then checkInstallPermissionThenInstall and installApk, sharing
 * apkFile and pendingUpdate.
 */
package com.quarolin.agent;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarolin.agent.common.api.ProgressSubscriber;
import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.common.model.AppInfo;
import com.quarolin.agent.common.model.BodyCheckVersion;
import com.quarolin.agent.main.view.MyBaseMainActivity;
import com.quarolin.agent.tabfour.login.model.User;
import com.libray.basetools.activity.BaseActivity;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import p.base.tools.utils.LocalBroadcasts;
import app.storage.SpUtils;
import p.base.tools.utils.VersionUtils;
import app.core.BroadcastActions;
import app.core.QiyuHolder;
import app.core.StoragePermissionHelper;
import app.core.UserSession;
import app.download.FileDownloader;
import app.date.StringUtils;
import app.ui.dialog.CacheClearDialog;
import app.agent.core.util.widget.dialog.PromptDialog;
import app.order.detail.HomeFragment;
import app.home.MineFragment;
import app.ui.dialog.PermissionDialog;
import app.tabs.fragment.FragmentTabAdapter;
import app.tabs.style.TabStyle;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import q.rorbin.badgeview.QBadgeView;

/**
 * Main app host after login/startup.
 * <p>
 * This activity is responsible for:
 * <ul>
 *     <li>Hosting the bottom tab navigation and fragment switcher.</li>
 *     <li>Initializing Qiyu / Unicorn user info.</li>
 *     <li>Checking for app updates and orchestrating APK download/install.</li>
 * </ul>
 * </p>
 */
@RuntimePermissions
public class MainActivity extends MyBaseMainActivity {

    /**
     * Key for the tab index extra.
     */
    public static final String EXTRA_TAB_INDEX = "tab_index";

    /**
     * Assigned by ButterKnife.bind in onCreate through MainActivity_ViewBinding, which writes
     * these fields directly, so they cannot be private; tab1Layout has no field because only its
     * click is bound.
     */
    @BindView(R.id.tab2Layout)
    public View tab2Layout;

    @BindView(R.id.tab3Layout)
    public View tab3Layout;

    /**
     * tab4Layout is also the target view the badge is attached to in onCreate.
     */
    @BindView(R.id.tab4Layout)
    public View tab4Layout;

    /**
     * One TabStyle per bottom tab, built in initView in the same order as createTabFragments
     * returns the fragments; currentTab starts as homeTab and switchTab relies on it never being
     * null after initView.
     */
    private TabStyle homeTab;
    private TabStyle merchantTab;
    private TabStyle dataTab;
    private TabStyle mineTab;
    private TabStyle currentTab;

    private List<TabStyle> tabs;
    /**
     * Created in onCreate and driven by onClick with indices 0 to 3, which must match the
     * positions in the list from createTabFragments.
     */
    private FragmentTabAdapter fragmentSwitcher;
    private PermissionDialog permissionDialog;
    private q.rorbin.badgeview.Badge mineTabBadge;
    /**
     * Registered in onCreate and unregistered in onDestroy, so its lifetime matches this
     * activity's.
     */
    private BroadcastReceiver actionReceiver;

    /**
     * Metadata for the currently queued app update.
     */
    private AppInfo pendingUpdate;

    /**
     * Local file reference for the downloaded APK (if any).
     */
    private File apkFile;

    /**
     * Shows the update dialog for the given {@link AppInfo}.
     */
    public static void showUpdate(MainActivity activity, AppInfo info) {
        // Static form of showUpdateDialog, which checkAppVersion's anonymous subscriber calls with
        // MainActivity.this; it only delegates.
        activity.showUpdateDialog(info);
    }

    /**
     * Builds the user info field map required by Qiyu SDK.
     */
    public static JSONObject newUserInfoField(MainActivity activity, String key, Object value, String label, boolean hidden) {
        // Delegates to buildUserInfoField; setupUnicornUser calls this once for each entry it adds
        // to the user data array.
        return activity.buildUserInfoField(key, value, label, hidden);
    }

    /**
     * Exposes the downloaded APK file to external callers.
     */
    public static File getApkFile(MainActivity activity) {
        // Null until downloadApk stores a downloaded file; installApk reads the same field and
        // needs it non-null.
        return activity.apkFile;
    }

    /**
     * Allows other classes to update the downloaded APK file reference.
     */
    public static File setApkFile(MainActivity activity, File file) {
        // Returns the file it stores so a caller can assign and use the value in one expression.
        activity.apkFile = file;
        return file;
    }

    /**
     * Dismisses the provided progress dialog on the UI thread and reports the download failure.
     */
    public static void dismissDownloadDialog(MainActivity activity, ProgressDialog dialog) {
        // Can be called from the download thread because the work is posted to the UI thread;
        // downloadApk uses it both when the download returns null and when it throws.
        activity.dismissDialogOnUiThread(dialog);
    }

    /**
     * Loads the current user from the backend and initializes Qiyu / Unicorn user info.
     * <p>
     * Builds a {@link YSFUserInfo} instance with custom fields and applies UI
     * customizations to the customer-service widgets.
     * </p>
     */
    private void setupUnicornUser() {
        // onNext first saves the fetched user in UserSession, then builds the SDK payload, so
        // other code reading UserSession sees the user even before Unicorn is updated.
        RequestClient.getInstance().userInfo()
                .subscribe(new ProgressSubscriber<User>(mContext, false) {
                    @Override
                    public void onNext(User user) {
                        UserSession.getInstance().saveUser(user);

                        // Create YSFUserInfo object
                        YSFUserInfo ysfUserInfo = new YSFUserInfo();

                        // Set user ID if available
                        if (user.userId != null && !user.userId.isEmpty()) {
                            // A userId that is null or empty leaves ysfUserInfo.userId unset, but
                            // the data fields are still built and sent. For userId "42" the id
                            // becomes the fixed prefix followed by 42, and 42 also ends the
                            // real_name value built below.
                            ysfUserInfo.userId = "cdsctdl" + user.userId;
                        }

                        // Prepare user info data fields
                        JSONArray userData = new JSONArray();

                        // Add name with custom format
                        userData.add(newUserInfoField(MainActivity.this,
                                "real_name",
                                "传统代理" + user.userName + "-cdsctdlAndroid-" + user.userId,
                                null,
                                false));

                        // Add phone number
                        userData.add(newUserInfoField(MainActivity.this,
                                "mobile_phone",
                                StringUtils.maskPhone(user.tel),
                                null,
                                false));

                        // Create new UI customization instance
                        UICustomization uiCustomization = new UICustomization();

                        // Add avatar if available
                        if (!TextUtils.isEmpty(user.avatar)) {
                            // The avatar is added both as a data field and as the right-side
                            // avatar of the chat UI; with an empty avatar neither is set. The
                            // array order is real_name, mobile_phone, the optional avatar, then
                            // account.
                            userData.add(newUserInfoField(MainActivity.this,
                                    "avatar",
                                    user.avatar,
                                    null,
                                    false));
                            // Set right avatar in UI customization
                            uiCustomization.rightAvatar = user.avatar;
                        }

                        // Add app version info
                        userData.add(newUserInfoField(MainActivity.this,
                                "account",
                                MainActivity.this.mContext.getString(R.string.app_name) + "V" + UserSession.appVersion,
                                "应用版本",
                                false));

                        // Configure UI customization - hide audio buttons
                        uiCustomization.hideAudio = true;
                        // The customization is stored on the shared QiyuHolder options rather than
                        // passed to setUserInfo, so it applies to whatever later reads ysfOptions,
                        // not just to this call.
                        uiCustomization.hideAudioWithRobot = true;

                        // Save UI customization
                        QiyuHolder.ysfOptions.uiCustomization = uiCustomization;

                        // Set user data to YSFUserInfo object
                        ysfUserInfo.data = userData.toJSONString();

                        // Set user info using Unicorn SDK
                        Unicorn.setUserInfo(ysfUserInfo);
                    }
                });
    }

    /**
     * Creates the list of fragments that are hosted within the tab container.
     *
     * @return ordered fragments corresponding to the bottom tab entries
     */
    private List<Fragment> createTabFragments() {
        // Returns four fragments in tab order: positions 0, 1 and 2 are each a separate
        // HomeFragment.create() instance and position 3 is MineFragment, so the indices used in
        // onClick map onto this list.
        List<Fragment> fragments = new ArrayList<>();

        Fragment homeFragment = HomeFragment.create();
        fragments.add(homeFragment);

        Fragment merchantFragment = HomeFragment.create();
        fragments.add(merchantFragment);

        Fragment dataFragment = HomeFragment.create();
        fragments.add(dataFragment);

        Fragment mineFragment = MineFragment.newInstance();
        fragments.add(mineFragment);

        return fragments;
    }

    /**
     * Calls the backend to check if a newer app version is available and shows
     * the appropriate update dialog when needed.
     */
    private void checkAppVersion() {

        // The response supplies versionNo, versionDescription, forceUpdate and downUrl, which
        // showUpdateDialog and onUpdateDialogClick use later.
        BodyCheckVersion bodyCheckVersion = new BodyCheckVersion("01");
        RequestClient.getInstance().getAppInfo(bodyCheckVersion)
                .subscribe(new ProgressSubscriber<AppInfo>(mContext, false) {
                    @Override
                    public void onNext(AppInfo appInfo) {

                        // A null body or a null or empty versionNo ends the check without any
                        // dialog.
                        if (appInfo == null) {
                            return;
                        }

                        if (appInfo.versionNo != null && !appInfo.versionNo.isEmpty()) {

                            // Both sides are reduced to digits only: an installed 1.2.3 becomes
                            // "123" and a server value V1.3.0 becomes "130". After
                            // VersionUtils.parseVersion the dialog appears only when the installed
                            // number is strictly lower, so an equal version shows nothing.
                            String currentVersion = UserSession.appVersion.replace(".", "");
                            String newVersion = appInfo.versionNo.replace("V", "").replace(".", "");
                            int currentVersionCode = VersionUtils.parseVersion(currentVersion);
                            int newVersionCode = VersionUtils.parseVersion(newVersion);

                            if (currentVersionCode < newVersionCode) {
                                showUpdate(MainActivity.this, appInfo);
                            }
                        }
                    }
                });
    }

    /**
     * Ensures the given {@link ProgressDialog} is dismissed from the UI thread.
     *
     * @param dialog dialog instance to dismiss; may be null
     */
    private void dismissDialogOnUiThread(final ProgressDialog dialog) {
        // runOnUiThread runs the lambda at once when already on the UI thread and otherwise posts
        // it, so callers on any thread get the same result.
        runOnUiThread(() -> onDownloadFailed(dialog));
    }

    /**
     * Handles UI feedback when download of update package fails.
     *
     * @param dialog currently shown progress dialog; may be null
     */
    private void onDownloadFailed(ProgressDialog dialog) {
        // A null dialog skips the dismiss but the toast is still shown; isShowing avoids
        // dismissing a dialog that is no longer on screen.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        showToast("下载更新失败");
    }

    /**
     * Handles the "Go to settings" button click in the permanently denied
     * storage permission dialog and opens the app settings page.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        // Both dialog arguments are ignored; they are there so the method fits the AlertDialog
        // click listener as a lambda target.
        BaseActivity.startAppSettings(this);
    }

    /**
     * Handles the click events for the install-permission dialog.
     *
     * @param messageDialog dialog instance
     * @param v             clicked button view
     */
    private void onInstallDialogClick(PromptDialog messageDialog, View v) {
        // Only the OK button asks again, reopening the unknown-sources settings screen, which
        // returns through onActivityResult; every button closes the dialog.
        if (v.getId() == R.id.btn_ok) {
            requestInstallPermission();
        }
        messageDialog.dismiss();
    }

    /**
     * Handles user interactions from the app-update confirmation dialog.
     *
     * @param info       app update metadata returned by the backend
     * @param cacheClearDialog      dialog instance used to host the UI
     * @param v          clicked view inside the dialog
     */
    private void onUpdateDialogClick(AppInfo info, CacheClearDialog cacheClearDialog, View v) {
        // Only OK starts the download, handing the server's downUrl to StoragePermissionHelper,
        // which deals with the storage permission first; every button closes the dialog.
        if (v.getId() == R.id.btn_ok) {

            StoragePermissionHelper.saveWithPermission(MainActivity.this, info.downUrl);
        }
        cacheClearDialog.dismiss();
    }

    /**
     * Applies the normal/selected tab styles and switches the currently focused
     * tab to the provided target.
     *
     * @param target tab to activate
     */
    private void switchTab(TabStyle target) {
        // Clicking the tab that is already current, or passing null, leaves the styles untouched;
        // TabStyle.equals decides what counts as the same tab. currentTab must be set, which
        // initView does.
        if (target != null && !target.equals(currentTab)) {
            currentTab.applyNormalStyle();
            target.applySelectedStyle();
            currentTab = target;
        }
    }

    /**
     * Shows the update confirmation dialog for a new app version.
     *
     * @param appInfo parsed app update metadata from the backend
     */
    private void showUpdateDialog(AppInfo appInfo) {
        // Remembered so installApk can clear it once the installer has been launched.
        pendingUpdate = appInfo;

        CacheClearDialog cacheClearDialog = new CacheClearDialog(mContext);
        cacheClearDialog.setDescription(appInfo.versionDescription);
        cacheClearDialog.setVersionName(appInfo.versionNo);
        // Back and outside touches cannot close the dialog, so it ends only through one of its
        // buttons.
        cacheClearDialog.setCancelable(false);
        cacheClearDialog.setCanceledOnTouchOutside(false);

        cacheClearDialog.setOnButtonClickListener(v -> onUpdateDialogClick(appInfo, cacheClearDialog, v));

        // A forceUpdate of "1" hides the cancel button, leaving the update as the only choice; any
        // other value keeps both buttons.
        if (appInfo.forceUpdate.equals("1")) {
            cacheClearDialog.hideCancel();
        }
        cacheClearDialog.show();
    }

    /**
     * Initializes the bottom tab views and their interaction styles.
     */
    private void initView() {
        // Each tab pairs its icon and label with a normal and a selected drawable and the same two
        // text colours; only styling is set here, clicks are bound separately through ButterKnife.
        tabs = new ArrayList<>();

        ImageView imgHome = findViewById(R.id.tab1Img);
        TextView tvHome = findViewById(R.id.tab1Tv);
        homeTab = new TabStyle();
        homeTab.bindViews(imgHome, tvHome);
        homeTab.setImageResources(R.mipmap.icon_home_normal, R.mipmap.icon_home_select);
        homeTab.setTextColors(getResources().getColor(R.color.text_color_66), getResources().getColor(R.color.text_ys_green));
        tabs.add(homeTab);

        ImageView imgMerchant = findViewById(R.id.tab2Img);
        TextView tvMerchant = findViewById(R.id.tab2Tv);
        merchantTab = new TabStyle();
        merchantTab.bindViews(imgMerchant, tvMerchant);
        merchantTab.setImageResources(R.mipmap.icon_merchant_normal, R.mipmap.icon_merchant_select);
        merchantTab.setTextColors(getResources().getColor(R.color.text_color_66), getResources().getColor(R.color.text_ys_green));
        tabs.add(merchantTab);

        ImageView imgData = findViewById(R.id.tab3Img);
        TextView tvData = findViewById(R.id.tab3Tv);
        dataTab = new TabStyle();
        dataTab.bindViews(imgData, tvData);
        dataTab.setImageResources(R.mipmap.icon_data_normal, R.mipmap.icon_data_select);
        dataTab.setTextColors(getResources().getColor(R.color.text_color_66), getResources().getColor(R.color.text_ys_green));
        tabs.add(dataTab);

        ImageView imgMine = findViewById(R.id.tab4Img);
        TextView tvMine = findViewById(R.id.tab4Tv);
        mineTab = new TabStyle();
        mineTab.bindViews(imgMine, tvMine);
        mineTab.setImageResources(R.mipmap.icon_mine_normal, R.mipmap.icon_mine_select);
        mineTab.setTextColors(getResources().getColor(R.color.text_color_66), getResources().getColor(R.color.text_ys_green));
        tabs.add(mineTab);


        // No style is applied here, only the reference is set; switchTab depends on this being
        // non-null before the first click.
        currentTab = homeTab;
    }


    /**
     * Launches the system setting for enabling "install unknown apps" on API 26+.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void requestInstallPermission() {
        // The package: URI opens this app's own entry in the unknown-sources settings; the result
        // comes back to onActivityResult under the same 10086 request code.
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        startActivityForResult(intent, 10086); //此值可以根据业务需求自己定义
    }

    /**
     * Creates a normalized map entry for Qiyu user info fields.
     *
     * @param key Unique field identifier.
     * @param value Field value.
     * @param label Optional friendly name Qiyu displays for the field.
     * @param hidden Whether the field is marked as hidden.
     * @return the populated {@link JSONObject} ready for {@code YSFUserInfo#data}.
     */
    private JSONObject buildUserInfoField(String key, Object value, String label, boolean hidden) {
        // label is stored as given, null included; hidden is added only when true, so visible
        // fields carry no hidden key at all.
        JSONObject field = new JSONObject();
        field.put("key", key);
        field.put("value", value);
        field.put("label", label);
        if (hidden) {
            field.put("hidden", true);
        }
        return field;
    }

    /**
     * Ensures the install permission is granted (on API 26+) before
     * launching the APK installer intent.
     */
    public void checkInstallPermissionThenInstall() {
        // From Android O on, the app must be allowed to install packages; without that the user is
        // sent to settings and installation waits for onActivityResult to confirm the grant. Older
        // versions install at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先判断是否有安装未知来源应用的权限
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                //没有安装未知来源应用的权限，申请权限
                requestInstallPermission();
            } else {
                installApk();
            }
        } else {
            installApk();
        }
    }

    /**
     * Downloads the APK located at the provided URL. Once finished, the
     * install permission is checked and the system installer is launched.
     *
     * @param url download URL for the APK package
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void downloadApk(final String url) {
        // A horizontal, non-cancellable progress dialog; it is passed to FileDownloader together
        // with the context and URL and is dismissed on both the success and the failure path.
        final ProgressDialog pd;    //进度条对话框
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.show();

        // The download blocks, so it runs on a plain background thread; every UI step after it
        // goes back through runOnUiThread. apkFile is written on this thread and read later on the
        // UI thread.
        new Thread() {
            @Override
            public void run() {
                try {

                    apkFile = FileDownloader.download(mContext, url, pd);

                    sleep(500);

                    // A null file and any exception take the same failure path, dismissing the
                    // dialog and showing a toast. On success the install check runs before the
                    // progress dialog is dismissed.
                    if (apkFile != null) {
                        runOnUiThread(() -> {
                            checkInstallPermissionThenInstall();
                            if (pd.isShowing()) {
                                pd.dismiss(); //结束掉进度条对话框
                            }
                        });
                    } else {

                        dismissDownloadDialog(MainActivity.this, pd);
                    }
                } catch (Exception e) {
                    dismissDownloadDialog(MainActivity.this, pd);
                }
            }
        }.start();
    }

    /**
     * Starts the package installer UI for the previously downloaded APK.
     */
    public void installApk() {
        // ACTION_VIEW with the APK MIME type opens the system installer; setFlags sets NEW_TASK
        // first and later flags are added with addFlags so they do not replace it.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri data = Uri.fromFile(apkFile);
        if (Build.VERSION.SDK_INT >= 24) {
            String packageName = getPackageName();
            data = FileProvider.getUriForFile(this, packageName + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        startActivity(intent);
        // The offer counts as handled as soon as the installer starts, whether or not the user
        // completes the install.
        if (pendingUpdate != null) {
            pendingUpdate = null;
        }
    }

    /**
     * Shows the dialog instructing users how to manually enable
     * storage permission if it was permanently denied via the system UI.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onStoragePermissionDenied() {
        // Runs when storage was denied with never ask again; at that point only the app settings
        // screen can grant it, which the positive button opens.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("获取存储权限");
        alertDialog.setMessage("我们需要获取存储权限，用于更新新版本；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" +
                getResources().getString(R.string.app_name) + "->权限");
        alertDialog.setNegativeButton("取消", (dialog, which) -> alertDialog.create().dismiss());
        alertDialog.setPositiveButton("去设置", (dialog, which) -> openAppSettings(dialog, which));
        alertDialog.show();
    }

    /**
     * Shows a rationale dialog explaining why the storage permission is needed.
     *
     * @param permissionRequest request object provided by the dispatcher
     *                          that can be used to proceed or cancel
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onStorageRationale(final permissions.dispatcher.PermissionRequest permissionRequest) {
        // proceed asks the system again and cancel ends the request, following the
        // PermissionsDispatcher PermissionRequest contract.
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.extra_store_permission))
                .setPositiveButton("允许", (dialog, which) -> permissionRequest.proceed())
                .setNegativeButton("不允许", (dialog, which) -> permissionRequest.cancel())
                .show();
    }

    /**
     * Broadcast receiver registered for the Qiyu notification action.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        /**
         * Receives only broadcasts matching the filter built in onCreate, which admits the Qiyu
         * notification action.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals(BroadcastActions.qiyuNotificationAction)) {

            }
        }
    }

    @Override
    public List<String> getReceiverActions() {
        // Overrides the base activity's hook with a single action, the same string that
        // onActionReceived compares against.
        List<String> actionList = new ArrayList<>();
        actionList.add("action_update_qiyu_user_info");
        return actionList;
    }

    @Override
    public void onActionReceived(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action is skipped before the string is compared.
        if (action != null) {
            action.equals("action_update_qiyu_user_info");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 ties this back to requestInstallPermission. If the user returned without granting,
        // a confirm-only prompt explains the need and, through onInstallDialogClick, sends them
        // back to settings; once granted, the already downloaded apkFile is installed.
        if (requestCode == 10086) {
            boolean haveInstallPermission;
            //先判断是否有安装未知来源应用的权限
            haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {//没有权限
                PromptDialog messageDialog = new PromptDialog(mContext);
                messageDialog.setContent("安装应用需要打开未知来源权限，请去设置中开启权限");
                messageDialog.setConfirmText("确定");
                messageDialog.setCanceledOnTouchOutside(false);
                messageDialog.setCancelable(false);
                messageDialog.setConfirmTextColor(R.color.common_text_blue2);
                messageDialog.hideCancel();
                messageDialog.hideTitle();
                messageDialog.setOnButtonClickListener(v -> onInstallDialogClick(messageDialog, v));
                messageDialog.show();
            } else {
                installApk();
            }
        }
    }

    /**
     * Handles clicks on the bottom tab bar items.
     */
    @OnClick({R.id.tab1Layout, R.id.tab2Layout, R.id.tab3Layout, R.id.tab4Layout})
    public void onClick(View v) {
        // Each case keeps the fragment index and the TabStyle in step. The second tab also sends
        // the local action_refresh_profit broadcast before switching, so its listeners refresh
        // even when that tab is already selected.
        switch (v.getId()) {
            case R.id.tab1Layout:
                fragmentSwitcher.selectTab(0);
                switchTab(homeTab);
                break;
            case R.id.tab2Layout:
                LocalBroadcasts.send(mContext, "action_refresh_profit");
                fragmentSwitcher.selectTab(1);
                switchTab(merchantTab);
                break;
            case R.id.tab3Layout:
                fragmentSwitcher.selectTab(2);
                switchTab(dataTab);
                break;
            case R.id.tab4Layout:
                fragmentSwitcher.selectTab(3);
                switchTab(mineTab);

                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind and initView, because both look up
        // views by id. Unicorn.initSdk runs here as well as in StartActivity's consent path, so
        // users who agreed on an earlier launch still get it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        Unicorn.initSdk();
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();


        initView();

        // The version check and user lookup are only started here; their results arrive later
        // through the subscribers, after the fragments below are attached.
        checkAppVersion();

        setupUnicornUser();

        List<Fragment> fragments = createTabFragments();
        // The order of the list passed here must match the tab indices used in onClick.
        fragmentSwitcher = new FragmentTabAdapter(this, fragments, R.id.tab_content);
        fragmentSwitcher.showInitialFragment();

        permissionDialog = new PermissionDialog(this);

        mineTabBadge = new QBadgeView(mContext).bindTarget(tab4Layout);

        actionReceiver = new MyBroadcastReceiver();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadcastActions.qiyuNotificationAction);
        mContext.registerReceiver(actionReceiver, intentFilter);
        // The privacy flag is set whenever this screen opens, so it is true after any path that
        // reaches the main activity.
        if (!SpUtils.getBoolean("privacy_agreement")) {
            SpUtils.putBoolean("privacy_agreement", true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(actionReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to StoragePermissionHelper so the storage request started for the
        // update download can continue.
        StoragePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
