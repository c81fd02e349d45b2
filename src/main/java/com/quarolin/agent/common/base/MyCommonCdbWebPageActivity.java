/*
 * Shows either a remote page or a block of inline HTML in a WebView, and lets that page and the
 * app call each other. The static start helpers put extras on an Intent. onCreate then runs
 * initView, which reads those extras, sets up WebSettings and exposes this activity to page
 * scripts as "Android", and then configureWebView, which installs the clients and loads the
 * content. Page scripts call the @JavascriptInterface methods, and the activity answers by loading
 * "javascript:" URLs that call functions on the page. For file inputs, onShowFileChooser stores
 * filePathCallback and asks for permissions, then a picker or the camera returns through
 * onActivityResult; each stored callback must get one onReceiveValue and then be set to null.
 */
package com.quarolin.agent.common.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.quarolin.agent.R;
import com.libray.basetools.activity.BaseActivity;
import com.liys.view.LineProView;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.List;

import app.date.LoadingUtil;
import app.agent.core.common.ui.popup.PicPopupWindow;
import lib.base.tools.utils.AppUtils;
import app.lib.android.utils.ToastUtils;
import p.app.base.ui.helper.ActivityHelper;
import lib.core.app.utils.html.HtmlUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MyCommonCdbWebPageActivity extends MyBaseActivity {
    private WebView webView;
    private ImageView backButton;
    private RelativeLayout titleBarLayout;
    private TextView titleView;
    private LineProView progressView;
    private View navBar;
    private View divider;
    /**
     * Single-URI callback that the pre-Lollipop openFileChooser hook stores; onActivityResult or
     * resetFileCallbacks answers it once and then sets it to null.
     */
    private ValueCallback<Uri> fileCallback = null;
    /**
     * Callback from onShowFileChooser that the WebView waits on; it must receive exactly one value
     * (URIs or null) before the page can open another chooser, so every path that answers it also
     * sets it to null.
     */
    private ValueCallback<Uri[]> filePathCallback = null;
    /**
     * Stays true unless a chooser option was tapped; the dismiss listener in showMediaChooser
     * reads it to tell "closed with nothing chosen" apart from "an activity was started and will
     * answer the callback".
     */
    private Boolean cancelled = true;
    private String appVersion;

    /**
     * Any OK result with this code, or with the one below, falls into the empty first branch of
     * onActivityResult and is ignored.
     */
    private static final int REQUEST_CODE_FIRST = 10010;

    private static final int REQUEST_CODE_SECOND = 10011;

    /**
     * Both codes come from the JSON that the page sends with the KLImgUpload action and are kept
     * for the upload that follows.
     */
    private String picCode = "";
    private String uploadCode = "";

    /**
     * uploadImages shows this popup only when it is non-null and not already showing.
     */
    private PicPopupWindow popupWindow;
    /**
     * captureImage sets this before it launches the camera, and onActivityResult reads it back for
     * codes 1 and 3 to rebuild the output URI when the result Intent carries no data.
     */
    private String imageFilePath;
    /**
     * Read from EXTRA_CONTENT_TYPE with a default of 0 when the extra is missing.
     */
    private int contentType;
    private int mode;
    public static final String EXTRA_NAME = "name";

    public static final String EXTRA_CONTENT_TYPE = "Content_Type";

    public static final String EXTRA_ID = "id";

    public static final String EXTRA_CONTENT = "content";

    public static final String EXTRA_LINK_URL = "linkUrl";

    public static final String EXTRA_IS_SHARE = "isShare";
    public static final String EXTRA_IS_PAY = "isPay";

    private static final String TAG = "MyCommonWebPageActivity";

    private TextView subtitleView;
    private String pageId;
    private String title;
    private String content;
    private String linkUrl;
    private boolean shareEnabled;
    private boolean payEnabled;

    /**
     * Puts only the content-type extra on the Intent, with no name, link or content, so
     * configureWebView's two load branches both see empty values.
     */
    public static void startWithContentType(Context context, int contentType) {
        Intent intent = new Intent(context, MyCommonCdbWebPageActivity.class);
        intent.putExtra(EXTRA_CONTENT_TYPE, contentType);

        context.startActivity(intent);
    }

    /**
     * configureWebView renders this content only when both name and content are non-empty; if
     * either is empty, nothing is loaded.
     */
    public static void startWithContent(Context context, String name, String content) {
        Intent intent = new Intent(context, MyCommonCdbWebPageActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_CONTENT, content);

        context.startActivity(intent);
    }

    /**
     * Same as startWithLinkWhiteBar with whiteActionBar set to false.
     */
    public static void startWithLink(Context context, String name, String linkUrl) {
        startWithLinkWhiteBar(context, name, linkUrl, false);
    }

    /**
     * Writes the link under EXTRA_LINK_URL, which makes configureWebView install the clients and
     * load the URL; the "whiteActionBar" flag travels as an extra of its own.
     */
    public static void startWithLinkWhiteBar(Context context, String name, String linkUrl,
                         boolean whiteActionBar) {
        Intent intent = new Intent(context, MyCommonCdbWebPageActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_LINK_URL, linkUrl);
        intent.putExtra("whiteActionBar", whiteActionBar);
        context.startActivity(intent);
    }

    /**
     * Sets EXTRA_IS_PAY, which initView reads into payEnabled, and passes the card URL under its
     * own "availableCardUrl" key.
     */
    public static void startPay(Context context, String name, String linkUrl, String availableCardUrl) {
        Intent intent = new Intent(context, MyCommonCdbWebPageActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_LINK_URL, linkUrl);
        intent.putExtra(EXTRA_IS_PAY, true);
        intent.putExtra("availableCardUrl", availableCardUrl);
        context.startActivity(intent);
    }

    /**
     * Sets EXTRA_IS_SHARE, which initView reads into shareEnabled.
     */
    public static void startShare(Context context, String name, String linkUrl) {
        Intent intent = new Intent(context, MyCommonCdbWebPageActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_LINK_URL, linkUrl);
        intent.putExtra(EXTRA_IS_SHARE, true);
        context.startActivity(intent);
    }

    /**
     * Turns a picker result into the array form filePathCallback expects; callers check that
     * filePathCallback is non-null first. A null intent gives an empty array rather than null. A
     * ClipData with 3 items gives 3 URIs, but if the intent also has a data string, that single
     * URI replaces the array, so the data string wins.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void handleFileResult(Intent intent) {

        Uri[] results = new Uri[]{};
        String dataString;
        if (intent != null) {
            dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Answering the callback and then clearing it lets the WebView accept the next file
        // request.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * Uses request code 4, which sends the result to the picker case of onActivityResult.
     */
    private void openImagePicker() {
        // 调用系统方法直接调取图库
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(
                Intent.createChooser(intent, "Image Chooser"),
                4);
    }

    /**
     * Shares request code 4 with the image picker, so both results go through the same
     * handleFileResult path.
     */
    private void openVideoPicker() {
        // 调用系统方法直接调取图库
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("video/*");
        startActivityForResult(
                Intent.createChooser(intent, "Image Chooser"),
                4);
    }

    /**
     * 选择
     */
    private void showMediaChooser(String type) {
        // Bottom sheet with take, pick, video and cancel options; it must leave the pending file
        // callback either handed to a started activity or answered with null.
        final Dialog dialog;
        dialog = new Dialog(this, R.style.DialogTheme);
        View dialogView = View.inflate(this, R.layout.dialog, null);
        // 将布局设置给Dialog
        dialog.setContentView(dialogView);
        // 获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        // 设置窗体的宽高
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();//显示对话框
        TextView tv_take_photo = dialogView.findViewById(R.id.tv_take_photo);
        TextView tv_select_pic = dialogView.findViewById(R.id.tv_select_pic);
        TextView tv_take_video = dialogView.findViewById(R.id.tv_take_video);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        // The "video" type relabels the first two buttons for recording and video picking; any
        // other type, including "", keeps the photo labels.
        if (TextUtils.equals("video", type)) {
            tv_take_photo.setText("录像");
            tv_select_pic.setText("视频选择");
        } else {
            tv_take_photo.setText("拍照");
            tv_select_pic.setText("图片选择");
        }
        //拍摄照片
        tv_take_photo.setOnClickListener((v) -> {
            // Set before dismiss() so the dismiss listener does not clear the callback the started
            // camera or picker still needs.
            cancelled = false;
            if (TextUtils.equals("video", type)) {
                captureVideo();
            } else {
                captureImage();
            }
            dialog.dismiss();
        });
        //相册选择图片
        tv_select_pic.setOnClickListener((v) -> {
            cancelled = false;
            if (TextUtils.equals("video", type)) {
                openVideoPicker();
            } else {
                openImagePicker();
            }
            dialog.dismiss();
        });
        //摄像
        tv_take_video.setOnClickListener((v) -> {
            cancelled = false;
            captureVideo();
            dialog.dismiss();
        });
        //取消
        tv_cancel.setOnClickListener((v) -> {
            // With cancelled true, the dismiss listener answers the pending callback with null.
            cancelled = true;
            dialog.dismiss();
        });
        // Back press or an outside tap cancels the dialog; the dismiss listener may call
        // resetFileCallbacks again after this, which does nothing because the callbacks are
        // already null.
        dialog.setOnCancelListener((v) -> {
            resetFileCallbacks();
        });
        // Dismiss also fires after an option's own dismiss() call; the flag keeps those callbacks
        // alive.
        dialog.setOnDismissListener((v) -> {
            if (cancelled) {
                resetFileCallbacks();
            }
        });
        return;
    }

    /**
     * Launches the camera with EXTRA_OUTPUT pointing at a FileProvider URI, so the photo is
     * written to that file rather than returned in the Intent.
     */
    private void captureImage() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The millisecond timestamp in front of "upload.jpg" gives each capture its own file name.
        String timeStamp = System.currentTimeMillis() + "upload.jpg";
        imageFilePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + timeStamp;
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.dianrun.ys.fileprovider", new File(imageFilePath)));
        // Request code 1 shares its result handling with code 3 from captureVideo.
        startActivityForResult(takePictureIntent, 1);
    }

    /**
     * The capture starts only when some app resolves ACTION_VIDEO_CAPTURE; its result comes back
     * with request code 3.
     */
    private void captureVideo() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takeVideoIntent, 3);
        }
    }

    /**
     * Called from HDJCAction on the JavaScript bridge thread. It parses the codes there, then
     * moves to the UI thread because PermissionX shows dialogs. The popup opens only when storage
     * and camera permissions are all granted.
     */
    private void uploadImages(String jsonData) {
        JSONObject params = JSON.parseObject(jsonData);
        picCode = params.getString("picCode");
        uploadCode = params.getString("uploadCode");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.permissionx.guolindev.PermissionX.init(MyCommonCdbWebPageActivity.this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean isAllGranted) {
                                // The explain dialog is shown for the permissions still denied,
                                // before they are asked for again.
                                scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                                // Shown once a permission is permanently denied; confirming sends
                                // the user to the app's system settings page.
                                scope.showForwardToSettingsDialog(deniedList, "我们需要获取存储权限，用于图片选择；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + "
                                        + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    if (popupWindow != null && !popupWindow.isShowing()) {
                                        popupWindow.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
                                    }
                                } else {
                                    showToast("请先同意权限请求方可操作");
                                }
                            }
                        });
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled", "ResourceType"})
    private void initView() {
        title = getIntent().getStringExtra(EXTRA_NAME);
        content = getIntent().getStringExtra(EXTRA_CONTENT);
        linkUrl = getIntent().getStringExtra(EXTRA_LINK_URL);
        shareEnabled = getIntent().getBooleanExtra(EXTRA_IS_SHARE, false);
        payEnabled = getIntent().getBooleanExtra(EXTRA_IS_PAY, false);
        pageId = getIntent().getStringExtra(EXTRA_ID);
        contentType = getIntent().getIntExtra(EXTRA_CONTENT_TYPE, 0);

        titleBarLayout = findViewById(R.id.layout_ab);
        progressView = findViewById(R.id.progressbar);
        backButton = findViewById(R.id.ab_back);
        titleView = findViewById(R.id.ab_title);
        navBar = findViewById(R.id.nav_bar);
        divider = findViewById(R.id.view);
        navBar.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The listener reads webView only when clicked, which is after webView is assigned below.
        // It steps back through page history first and closes the screen only when no history is
        // left.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        webView = findViewById(R.id.webview);

        WebSettings webSettings = webView.getSettings();
        // 设置默认字体大小
        webSettings.setDefaultFontSize(16);
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 不载入缓存文件
        webSettings.setAppCacheEnabled(false);
        // 从网络获取最新内容
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBlockNetworkImage(false);// 解决图片不显示;
        webSettings.setBlockNetworkLoads(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // This check runs after SINGLE_COLUMN was set above, so on API 19 and later
        // TEXT_AUTOSIZING replaces it and earlier versions get NORMAL.
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // Compatibility mode lets an https page load some http sub-resources such as images, which
        // the WebView default on API 21 and later would block.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // A transparent resource with alpha 0 lets the layout behind show through until the page
        // paints.
        webView.setBackgroundResource(android.R.color.transparent);
        webView.getBackground().setAlpha(0);
        // Every public @JavascriptInterface method of this activity becomes callable from page
        // scripts as Android.<methodName>(...).
        webView.addJavascriptInterface(MyCommonCdbWebPageActivity.this, "Android");
        ImageView right = findViewById(R.id.ab_right);
    }

    private void saveImageFile(String jsonData) {
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void grantStorageAccess(String content, String title, String url) {

    }

    /**
     * Reached from the page's getLocationPermission action. When both location permissions are
     * granted it calls the page with javascript:getAndroidMsg('{"code":"OK"}'); when they are not,
     * it shows only a toast and sends nothing back to the page.
     */
    private void requestLocationPermission() {
        com.permissionx.guolindev.PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean isAllGranted) {
                        scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "我们需要获取位置权限，用于定位使用；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + "
                                + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            JSONObject jsData = new JSONObject();
                            jsData.put("code", "OK");
                            String jsStr = "javascript:getAndroidMsg('" + jsData.toString() + "')";
                            webView.loadUrl(jsStr);
                        } else {
                            showToast("请先同意权限请求方可操作");
                        }
                    }
                });

    }

    /**
     * The type comes from the first accept type of the file input. "file" opens a generic
     * ACTION_PICK for any MIME type with code 4; every other type opens the media chooser sheet. A
     * refusal answers the pending file callback with null, so the page's input does not stay
     * waiting.
     */
    private void requestCameraPermission(String type) {
        com.permissionx.guolindev.PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean isAllGranted) {
                        scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "我们需要获取相机权限，录制、sd卡等权限，用于H5刷脸；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + "
                                + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            // Request code 4 sends the picked item through the same picker branch
                            // of onActivityResult as the image and video pickers.
                            if ("file".equals(type)) {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("*/*");//选择图片
                                startActivityForResult(intent, 4);
                            } else {
                                showMediaChooser(type);
                            }
                        } else {
                            resetFileCallbacks();
                            showToast("请先同意权限请求方可操作");
                        }
                    }
                });

    }

    private void openAppSettings(DialogInterface dialog, int which) {
        BaseActivity.startAppSettings(MyCommonCdbWebPageActivity.this);
    }

    /**
     * Empty or null input is replaced by a placeholder text. It is converted with HtmlUtils.toHtml
     * and loaded with a null base URL, so relative links in the content have no host to resolve
     * against.
     */
    private void loadHtmlContent(String str) {
        String content = TextUtils.isEmpty(str) ? "暂无内容" : str;
        webView.loadDataWithBaseURL(null, HtmlUtils.toHtml(content), "text/html", "utf-8", null);
    }

    /**
     * Passes the location request on to the given instance, which runs the PermissionX flow.
     */
    private void requestLocationAccess(MyCommonCdbWebPageActivity target) {
        target.requestLocationPermission();
    }

    private void saveImageFromJs(MyCommonCdbWebPageActivity target, String url) {
        target.saveImageFile(url);
    }

    /**
     * Runs on the WebView's JavaScript thread. The JSON's "actionTag" selects the action, and
     * actions that touch views or dialogs are posted to the UI thread. Unknown tags fall through
     * the switch and do nothing.
     */
    @JavascriptInterface
    @SuppressLint("ResourceType")
    public void CDSAction(String jsStr) {
        JSONObject jsData = JSON.parseObject(jsStr);
        String actionTag = jsData.getString("actionTag");

        switch (actionTag) {
            case "saveImgAction":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveImageFromJs(MyCommonCdbWebPageActivity.this, jsData.getString("url"));
                    }
                });
                break;
            // finish() is called straight from the bridge thread, with no runOnUiThread step.
            case "ReBackAction":
                MyCommonCdbWebPageActivity.this.finish();
                break;
            case "getLocationPermission":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestLocationAccess(MyCommonCdbWebPageActivity.this);
                    }
                });
                break;
        }
    }

    /**
     * Rationale dialog for the storage pair; "允许" continues with the system request and "不允许"
     * cancels it.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showStoragePermissionRationale(final permissions.dispatcher.PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.extra_store_permission))
                .setPositiveButton("允许", (dialog, which) -> request.proceed())
                .setNegativeButton("不允许", (dialog, which) -> request.cancel())
                .show();
    }

    private void onCameraPermissionDenied(String type) {
    }

    /**
     * Second bridge entry point, selected by "actionTag". The navigation actions open a new
     * instance of this activity for the given URL, and "appVersionNum" answers through the page's
     * getAppVersionNum function.
     */
    @JavascriptInterface
    @SuppressLint("ResourceType")
    public void HDJCAction(String jsStr) {
        JSONObject jsData = JSON.parseObject(jsStr);
        String code = jsData.getString("code");
        String actionTag = jsData.getString("actionTag");
        switch (actionTag) {
            case "KLBackAction":
                finish();
                break;
            case "KLImgUpload":
                uploadImages(jsStr);
                break;
            case "KLNavigation":
                // The JSON is parsed again here, and its "title" and "url" fields become the new
                // screen's title bar and link.
                JSONObject urlData = JSON.parseObject(jsStr);
                MyCommonCdbWebPageActivity.startWithLink(MyCommonCdbWebPageActivity.this, urlData.getString("title"), urlData.getString("url"));
                break;

            // Opens the URL with an empty title, so setTitleText receives "".
            case "hdjcNavigation":
                MyCommonCdbWebPageActivity.startWithLink(MyCommonCdbWebPageActivity.this, "", JSON.parseObject(jsStr).getString("url"));
                break;
            case "popViewController":
                finish();
                break;
            case "appVersionNum":
                // The page call is made on the UI thread because WebView.loadUrl must run on the
                // thread that owns the view. For example, version name 2.3.1 produces
                // javascript:getAppVersionNum('{"appVersion":"2.3.1"}').
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        appVersion = AppUtils.getVersionName(MyCommonCdbWebPageActivity.this);
                        JSONObject jsData = new JSONObject();
                        jsData.put("appVersion", appVersion);
                        String jsStr = "javascript:getAppVersionNum('" + jsData.toString() + "')";
                        webView.loadUrl(jsStr);
                    }
                });
                break;
        }
    }

    /**
     * Instrumentation.sendKeyDownUpSync may not run on the main thread, so the injection goes on a
     * new thread; any exception is only printed.
     */
    private void sendKeyEvent(final int keyCode) {
        new Thread() {
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(keyCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Answers each pending callback with null and then clears it, so calling this twice in a row
     * has no further effect.
     */
    private void resetFileCallbacks() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }

    // 转义后作为JS单引号字符串参数传入
    private static String escapeForJs(String json) {
        return json.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * When a link is present it sets the title, installs the chrome and view clients and loads the
     * URL. Inline content is checked separately afterwards, so if both a link and
     * title-plus-content are given, the later HTML load replaces the page.
     */
    private void configureWebView() {
        if (!TextUtils.isEmpty(linkUrl)) {
            setTitleText(title);

            webView.setWebChromeClient(new WebChromeClient() {
                // Legacy hook without @Override. It answers the incoming callback with null at
                // once and then keeps it in fileCallback.
                public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {

                    callback.onReceiveValue(null);
                    fileCallback = callback;

                }

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin,
                                                               GeolocationPermissions.Callback callback) {
                    // Not cancelable, so the page's callback is always answered; the third
                    // argument false means the choice is not remembered for that origin.
                    new AlertDialog.Builder(MyCommonCdbWebPageActivity.this)
                            .setMessage(origin + " 请求获取您的位置")
                            .setCancelable(false)
                            .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                            .setNegativeButton("不允许", (dialog, which) -> callback.invoke(origin, false, false))
                            .show();

                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }

                @Override
                public void onPermissionRequest(PermissionRequest request) {
                    // Camera and microphone go only to the page this screen was opened with (such as the face check).
                    if (!TextUtils.equals(request.getOrigin().getHost(), Uri.parse(linkUrl).getHost())) {
                        request.deny();
                        return;
                    }
                    com.permissionx.guolindev.PermissionX.init(MyCommonCdbWebPageActivity.this)
                            .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_PHONE_STATE)
                            .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                                @Override
                                public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean isAllGranted) {
                                    scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
                                }
                            })
                            .onForwardToSettings(new ForwardToSettingsCallback() {
                                @Override
                                public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                                    scope.showForwardToSettingsDialog(deniedList, "我们需要获取相机权限，录制、sd卡等权限，用于H5刷脸；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + "
                                            + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
                                }
                            })
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                    // On API levels above 21 it grants every resource the page
                                    // asked for, but only once all five Android permissions are
                                    // granted.
                                    if (allGranted) {
                                        if (Build.VERSION.SDK_INT > 21) {
                                            request.grant(request.getResources());
                                            request.getOrigin();
                                        }
                                    } else {
                                        showToast("请先同意权限请求方可操作");
                                    }
                                }
                            });
                }

                @Override
                public void onProgressChanged(WebView view,
                                              int newProgress) {// 载入进度改变而触发
                    // At 100 both the progress line and the loading overlay are hidden; any lower
                    // value shows them and updates the bar.
                    if (newProgress == 100) {
                        progressView.setVisibility(View.GONE);
                        LoadingUtil.dismiss();
                    } else {
                        progressView.setVisibility(View.VISIBLE);
                        progressView.setProgress(Double.valueOf(newProgress));
                        LoadingUtil.show();
                    }
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }

                @Override
                public boolean onShowFileChooser(WebView webView,
                                                 ValueCallback<Uri[]> filePathCallback,
                                                 FileChooserParams fileChooserParams) {

                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    MyCommonCdbWebPageActivity.this.filePathCallback = filePathCallback;

                    if ("video/*".equals(acceptTypes[0])) {
                        requestCameraPermission("video");
                    } else if ("image/*".equals(acceptTypes[0])) {
                        requestCameraPermission("image");
                    } else if ("*/*".equals(acceptTypes[0])) {
                        requestCameraPermission("file");
                    } else {
                        requestCameraPermission("");
                    }

                    return true;
                }

            });

            webView.setWebViewClient(new WebViewClient() { // 处理跳转，加载页面都在webView，而不是启动系统浏览器

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedSslError(WebView view,
                                               SslErrorHandler handler,
                                               SslError error) {
                    // Any SSL error cancels the load, so pages with certificate errors are never
                    // shown.
                    if (handler != null) {
                        handler.cancel();
                    }

                }

                // http and https URLs are loaded in this WebView. Other schemes such as tel: are
                // handed to ACTION_VIEW and consumed with true. If no app handles the scheme, the
                // exception returns false.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP,
                        // 会导致crash)
                        return false;
                    }
                    return false;
                }
            });
            webView.loadUrl(linkUrl);
        }

        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            setTitleText(title);

            loadHtmlContent(content);
        }

    }

    /**
     * Results go to UMShareAPI first so that share flows can finish. Among OK results, codes 1001
     * to 1003 pass the returned "code" extra to three different page functions, code 4 is a picker
     * result and codes 1 and 3 are camera results. Any other non-OK result except 2 answers the
     * pending file callbacks with null.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        if (Activity.RESULT_OK == resultCode) {
            Uri uri = null;
            if (requestCode == REQUEST_CODE_FIRST || requestCode == REQUEST_CODE_SECOND) {
            } else if (requestCode == 1001) {//扫描二维码

                if (intent != null) {
                    JSONObject jsData = new JSONObject();
                    jsData.put("scanCode", intent.getStringExtra("code"));
                    // The JSON is escaped before it goes into the single-quoted call, so quotes or
                    // backslashes in the scanned text cannot end the JS string early.
                    String jsStr = "javascript:getQrcodeOrBarcodeFromApp('" + escapeForJs(jsData.toString()) + "')";
                    webView.loadUrl(jsStr);
                } else {
                    ToastUtils.show("二维码错误");
                }
            } else if (requestCode == 1002) {
                if (intent != null) {
                    JSONObject jsData = new JSONObject();
                    jsData.put("code", intent.getStringExtra("code"));
                    String jsStr = "javascript:getDataFromApp('" + escapeForJs(jsData.toString()) + "')";
                    webView.loadUrl(jsStr);
                } else {
                    ToastUtils.show("二维码错误");
                }

            } else if (requestCode == 1003) {
                if (intent != null) {
                    JSONObject jsData = new JSONObject();
                    jsData.put("code", intent.getStringExtra("code"));
                    String jsStr = "javascript:getDeviceMsg('" + escapeForJs(jsData.toString()) + "')";
                    webView.loadUrl(jsStr);
                } else {
                    ToastUtils.show("二维码错误");
                }

            } else {
                switch (requestCode) {
                    case 4:// 相册
                    {
                        if (intent != null) {
                            uri = intent.getData();
                        }
                        // filePathCallback comes first because onShowFileChooser set it;
                        // fileCallback gets only the single data URI.
                        if (filePathCallback != null) {
                            handleFileResult(intent);
                        } else {
                            if (fileCallback != null) {
                                fileCallback.onReceiveValue(uri);
                                fileCallback = null;
                            }

                        }
                    }

                    break;
                    case 1:
                    case 3: {
                        Uri sourceUri = null;
                        if (null != intent && intent.getData() != null) {
                            sourceUri = intent.getData();
                        }
                        // Image capture writes to the EXTRA_OUTPUT file and may return no data, so
                        // the content URI is rebuilt from imageFilePath with the same FileProvider
                        // authority that captureImage used.
                        if (null == sourceUri) {
                            File imageFile = new File(imageFilePath);
                            Uri imageUri = FileProvider.getUriForFile(this, "com.dianrun.ys.fileprovider", imageFile);
                            sourceUri = imageUri;
                        }
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(new Uri[]{sourceUri});
                            filePathCallback = null;
                        } else {
                            if (fileCallback != null) {
                                fileCallback.onReceiveValue(sourceUri);
                                fileCallback = null;
                            }
                        }
                    }
                    break;
                    case 2:
                        break;
                    default:
                        break;
                }
            }

        } else if (resultCode != 2) {
            super.onActivityResult(requestCode, resultCode, intent);
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            }
        }
    }

    /**
     * setContentView must come before initView so its findViewById calls find the views, and
     * initView must come before configureWebView, which uses the fields it fills.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_common_webpage_cdb);
        ActivityHelper.setup(this);
        setTitleText("");

        initView();
        configureWebView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        if (webView != null) {
            // Dropping the chrome client first stops progress and file callbacks from reaching
            // this activity while the view is torn down.
            webView.setWebChromeClient(null);//null即清除chromeClient的引用，Activity销毁后便不会有什么问题,
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);//清空webview
            webView.clearHistory();
            webView.clearCache(true);
            // WebStorage.deleteAllData clears web storage for every origin in the app's WebView,
            // not only this page.
            WebStorage.getInstance().deleteAllData();//清理存储
            // 消除WebView
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The hardware back key steps back through page history first and leaves the screen only
        // when no history is left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Each time the user comes back to this screen from another activity, for example a screen
        // opened through KLNavigation, the page's refreshList function is called.
        webView.loadUrl("javascript:refreshList()");
    }

    /**
     * Shown after the storage pair is denied with "don't ask again"; the positive button opens the
     * system app settings through openAppSettings.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionDenied() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("获取文件存储权限");
        builder.setMessage("我们需要获取文件存储相关权限，用于分享；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" + getResources().getString(R.string.app_name) + "->权限");
        builder.setNegativeButton("取消", (dialog, which) -> builder.create().dismiss());
        builder.setPositiveButton("去设置", (dialog, which) -> openAppSettings(dialog, which));
        builder.show();
    }

    /**
     * Lets the page close this screen with a no-argument bridge call.
     */
    @JavascriptInterface
    public void lklCashierDeskAndroid() {
        finish();
    }

}
