/*
 * Hosts one WebView screen that shows either a remote page from the link extra or local HTML from
 * the name and content extras, with the static start methods filling the Intent that picks the
 * mode. onCreate sets the layout, then initView reads the extras, wires both title bars and
 * configures the WebView, then setupWebView attaches clients and loads the content. Pages call
 * native code through this activity, registered as "Android": CDSAction and AndroidBridge switch
 * on a JSON actionTag, and replies go back by loading javascript: URLs that call named page
 * functions. File-input requests from a page are parked in fileCallback or filePathCallbacks. They
 * then pass through a bottom-sheet dialog, permission prompts and camera or gallery activities,
 * and are answered in onActivityResult or released with null by resetFileCallbacks.
 */
package com.quarolin.agent.common.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.quarolin.agent.R;
import com.quarolin.agent.common.api.URLs;
import com.quarolin.agent.common.model.EventMessage;
import com.libray.basetools.activity.BaseActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.List;

import app.core.BroadcastActions;
import app.core.UserSession;
import p.app.base.ui.helper.ActivityHelper;
import app.ui.click.CompressEngineImpl;
import app.ui.click.ImageLoaderEngine;
import app.ui.click.SandboxEngine;
import app.ui.dialog.ConfirmCancelListener;
import app.ui.dialog.MapDialog;
import app.date.ConfirmDialog;
import lib.core.app.utils.html.HtmlUtils;
import com.alibaba.fastjson.JSONObject;
import p.tools.base.helper.NetworkHelper;
import lib.base.tools.utils.AppUtils;
import app.device.common.util.DeviceInfo;
import app.lib.android.utils.ToastUtils;
import app.agent.core.common.ui.popup.PicPopupWindow;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;

public class MyCommonWebPageActivity extends MyBaseActivity {
    private static final String TAG = "MyCommonWebPageActivity";
    /**
     * Request codes for the PictureSelector camera and gallery flows started from
     * onPhotoPickerClick; onActivityResult checks these two before the plain numeric codes 1, 3, 4
     * and 1001 to 1003.
     */
    private static final int REQUEST_TAKE_PHOTO = 10010;
    private static final int REQUEST_PICK_PHOTO = 10011;
    /**
     * Intent extra keys shared by the static start methods and initView; a key written under one
     * name here must be read under the same name there.
     */
    public static final String KEY_NAME = "name";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_LINK_URL = "linkUrl";
    public static final String KEY_ID = "id";
    public static final String KEY_IS_SHARE = "isShare";
    public static final String KEY_IS_PAY = "isPay";
    public static final String KEY_CONTENT_TYPE = "Content_Type";
    private LinearLayout titleBarLayout;
    private LinearLayout whiteTitleBarLayout;
    private TextView titleTextView;
    private String pageName;
    private String pageContent;
    private String linkUrl;
    private boolean isShare;
    private boolean isPay;
    private String pageId;
    private ImageView backButton;
    /**
     * Only one of this pair is filled per chooser request. Whichever is set gets answered exactly
     * once in onActivityResult or resetFileCallbacks, and is then nulled so a stale callback is
     * not answered twice.
     */
    private ValueCallback<Uri> fileCallback = null; // Android 5.0 之前使用的回调
    private ValueCallback<Uri[]> filePathCallbacks = null; // Android 5.0 及以后使用的回调
    private WebView webView;
    private MapDialog permissionDialog;
    private ImageView backButton1;
    /**
     * Set by takePhoto before the camera starts and read back in onActivityResult when the camera
     * result carries no data Uri.
     */
    private String photoFilePath;
    private TextView titleTextView1;
    private PicPopupWindow photoPopup;
    private NetworkHelper networkHelper;
    private String appVersionNum;
    private TextView titleTextView2;
    /**
     * Decides whether closing the picker dialog also releases the pending file callbacks: true
     * releases them, false leaves them for the flow the user chose.
     */
    private Boolean dismissFlag = true;
    private int contentType;
    /**
     * Filled by handleUploadRequest from the page's upload message; empty until the first such
     * message arrives.
     */
    private String picCode = "";
    private String uploadCode = "";


    /**
     * Must run after setContentView, because every findViewById here needs the inflated layout,
     * and before setupWebView, which relies on webView and linkUrl being set.
     */
    @SuppressLint({"ResourceType", "SetJavaScriptEnabled"})
    private void initView() {
        // Dark status-bar icons, so they stay readable over the white or transparent title bar.
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(true).init();
        // 初始化intent
        Intent intent = getIntent();
        // Missing extras leave the strings null, the booleans false and contentType 0;
        // setupWebView then decides what to load from which of these are non-empty.
        pageName  = intent.getStringExtra(KEY_NAME);
        pageContent = intent.getStringExtra(KEY_CONTENT);
        linkUrl = intent.getStringExtra(KEY_LINK_URL);
        isShare = intent.getBooleanExtra(KEY_IS_SHARE, false);
        isPay = intent.getBooleanExtra(KEY_IS_PAY, false);
        pageId = intent.getStringExtra(KEY_ID);
        contentType = intent.getIntExtra(KEY_CONTENT_TYPE, 0);

        //初始化控件
        backButton = findViewById(R.id.ab_back);
        backButton1 = findViewById(R.id.ab_back1);
        titleBarLayout = findViewById(R.id.layoutWeb);
        whiteTitleBarLayout = findViewById(R.id.layoutWeb1);
        titleTextView = findViewById(R.id.ab_title);
        titleTextView1 = findViewById(R.id.ab_title1);
        // Only startWithLinkBar writes this flag; the white bar otherwise keeps its layout default
        // until a scrollShowNavBar message toggles it.
        if (intent.getBooleanExtra("whiteActionBar", false)) {
            whiteTitleBarLayout.setVisibility(View.VISIBLE);
        }
        networkHelper = new NetworkHelper(this);
        // The transparent bar's back button walks WebView history first and closes the screen only
        // when there is nothing left to go back to.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack())
                    webView.goBack();else {
                    finish();
                }
            }
        });
        backButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When linkUrl contains both "service" and "user", back closes the screen at once
                // instead of walking history; onKeyDown applies the same test to the hardware back
                // key.
                if (linkUrl != null && linkUrl.contains("service") && linkUrl.contains("user")) {
                    finish();
                } else {
                    if (webView.canGoBack())
                        webView.goBack();else {
                        finish();
                    }
                }
            }
        });
        //初始化webview
        webView = findViewById(R.id.webview);
        // Settings apply to every page this WebView loads, including pages reached by navigation
        // from the first one.
        WebSettings settings = webView.getSettings();
        settings.setDefaultFontSize(16);
        settings.setJavaScriptEnabled(true); // 支持js
        settings.setAppCacheEnabled(false); // 关闭缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置 缓存模式
        settings.setBlockNetworkImage(false); //设置为使用网络图像
        settings.setBlockNetworkLoads(false); // 设置不阻塞网络负载
        settings.setGeolocationEnabled(true); // 设置启用地理定位
        settings.setDefaultTextEncodingName("UTF-8"); // 设置编码格式
        // This value stands only until the SDK check below, which replaces it with TEXT_AUTOSIZING
        // on KitKat and later or NORMAL before that.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持js重新打开一个窗口
        // Appends extra tokens to the stock user agent; pages receive the combined string with
        // every request from this WebView.
        settings.setUserAgentString(settings.getUserAgentString() + ";kyc/h5face;kyc/2.0");
        // Lets media on the page start playing without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load some http subresources instead of blocking all of them.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        // Transparent background and zero alpha let the activity background show through until the
        // page paints.
        webView.setBackgroundResource(android.R.color.transparent);
        webView.getBackground().setAlpha(0);
        // Exposes this activity to page script as window.Android, so only its @JavascriptInterface
        // methods (CDSAction, lklCashierDeskAndroid, AndroidBridge) can be called, by any page
        // this WebView loads.
        webView.addJavascriptInterface(MyCommonWebPageActivity.this, "Android");
        // Fades the transparent title bar in over the first 180 pixels of vertical scroll.
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the top the bar and its title are fully transparent.
                if (scrollY <= 0) {
                    titleBarLayout.setBackgroundColor(Color.argb(0, 0, 0, 0)); // 设置标题栏为透明背景
                    titleTextView.setTextColor(Color.argb(0, 0, 0, 0));
                } else if (scrollY > 0 && scrollY < 180) {
                    // Linear fade: scrollY 90 gives alpha 0.5, so the background is white at 127
                    // of 255 and the title is black at the same 127.
                    float alpha = (float) scrollY / 180.0f; // 计算透明度值
                    titleBarLayout.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255)); // 设置标题栏背景白色
                    titleTextView.setTextColor(Color.argb((int) (alpha * 255), 0, 0, 0));
                    // The back button stays hidden during the fade and only shows at full opacity
                    // once scrollY reaches 180.
                    backButton.setAlpha(0f);
                } else {
                    titleBarLayout.setBackgroundColor(Color.argb(255, 255, 255, 255)); // 设置标题栏背景白色
                    titleTextView.setTextColor(Color.argb(255, 0, 0, 0));
                    backButton.setAlpha(1.0f);
                }
            }
        });
        // Shown by the getPermissionDialog action when no location permission is held; confirming
        // tells the page to go on anyway, and cancelling sends nothing.
        permissionDialog = new MapDialog(this, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                JSONObject paramsObj = new JSONObject();
                paramsObj.put("code", "OK");
                // fastjson renders the object as {"code":"OK"}, which is placed inside single
                // quotes as the single argument of androidToMap.
                final String jsCallback = "javascript:androidToMap('" + paramsObj.toString() + "')";
                webView.loadUrl(jsCallback);
            }
            @Override
            public void onCancel() {
            }
        });
        // The popup is shown by handleUploadRequest, and its button clicks land in
        // onPhotoPickerClick.
        photoPopup = new PicPopupWindow(context, v -> onPhotoPickerClick(v));
    }

    /**
     * Clients are installed only when a link is present, so HTML-text pages run with the WebView
     * defaults. If both a link and name plus content are given, the text load runs second and
     * replaces the page.
     */
    private void setupWebView() {
        if (!TextUtils.isEmpty(linkUrl)) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // The page title goes to both bars, so it is right whichever bar is visible.
                    titleTextView.setText(title);
                    titleTextView1.setText(title);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public void onPermissionRequest(final PermissionRequest request) {
                    // Camera and microphone go only to the page this screen was opened with (such as the face check).
                    if (!TextUtils.equals(request.getOrigin().getHost(), Uri.parse(linkUrl).getHost())) {
                        // Denying at once answers the page for any other host; the request is not
                        // left pending.
                        request.deny();
                        return;
                    }
                    // Runtime permissions are requested first; only when every one is granted are
                    // the page's requested resources passed back through request.grant.
                    com.permissionx.guolindev.PermissionX.init(MyCommonWebPageActivity.this).permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).request(new com.permissionx.guolindev.callback.RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                // Granting happens only on API 22 and above.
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
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    // The dialog cannot be dismissed without a choice, and both answers pass
                    // retain false, so the choice is not remembered and the prompt returns on the
                    // next request.
                    new AlertDialog.Builder(MyCommonWebPageActivity.this)
                            .setMessage(origin + " 请求获取您的位置")
                            .setCancelable(false)
                            .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                            .setNegativeButton("不允许", (dialog, which) -> callback.invoke(origin, false, false))
                            .show();
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }

                // No @Override because WebChromeClient has no such public method; older WebViews
                // find it by signature. The callback is kept in fileCallback so onActivityResult
                // can answer it later.
                public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                    valueCallback.onReceiveValue(null);
                    fileCallback = valueCallback;
                    showPhotoPicker(); // 兼容5.0以下系统的文件上传
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // Returning true promises WebView that filePathCallback will be called later,
                    // which onActivityResult or resetFileCallbacks does once the picker flow ends.
                    filePathCallbacks = filePathCallback;
                    showPhotoPicker(); // 5.0及以上系统的文件上传
                    return true;
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancelling stops the load on any certificate error instead of going on with
                    // the page.
                    if (null != handler) {
                        handler.cancel(); // 证书校验失败时停止加载
                    }
                }

                // http and https URLs stay in this WebView. Any other scheme goes to the system as
                // ACTION_VIEW, and true tells WebView not to load it itself.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url);
                            return false;
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        return false;
                    }
                }
            });
            // Runs after both clients are set, so the first page already gets the title,
            // permission and chooser handling.
            webView.loadUrl(linkUrl);
        }
        // Both name and content must be non-empty; a missing title or body skips the text page
        // entirely.
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(pageContent)) {
            setTitleText(pageName);
            loadContentText(pageContent);
        }
    }

    /**
     * The body is turned into HTML with HtmlUtils and loaded with a null base URL, so relative
     * links in it have no origin to resolve against.
     */
    private void loadContentText(String body) {
        // Null or empty text shows a placeholder message instead of a blank page.
        if (TextUtils.isEmpty(body)) {
            body = "暂无内容";
        }
        body = HtmlUtils.toHtml(body);
        webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
    }

    /**
     * H5调用原生功能的统一入口
     */
    @JavascriptInterface
    @SuppressLint("ResourceType")
    public void CDSAction(String msg) {
        // WebView calls JavascriptInterface methods on its own background thread, which is why
        // every branch that touches views posts a runnable to the UI thread. The message must be a
        // JSON object; its actionTag selects the action.
        final JSONObject message = com.alibaba.fastjson.JSON.parseObject(msg);
        String code = message.getString("code");
        String actionTag = message.getString("actionTag");

        // A message without actionTag gives a null string here, and switching on null throws
        // NullPointerException on the bridge thread; an unknown tag matches no case and does
        // nothing.
        switch (actionTag) {
            case "KLImgUpload":
                handleUploadRequest(msg);
                break;
            case "refreshNetPoint":
                // Other screens listening on EventBus refresh before this one closes.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(BroadcastActions.refreshEquipmentAction, ""));
                finish();
                break;
            case "nativePage":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The "router" field is itself a JSON string, so it is parsed a second
                        // time; its "android" key carries a fully qualified activity class name.
                        JSONObject routerObj = com.alibaba.fastjson.JSON.parseObject(msg);
                        String routerJson = routerObj.getString("router");
                        JSONObject router = com.alibaba.fastjson.JSON.parseObject(routerJson);
                        String clsName = router.getString("android");
                        // Only the app's own pages may open its screens.
                        if (!TextUtils.isEmpty(clsName) && URLs.isOwnHost(webView.getUrl())) {
                            try {
                                // Class.forName loads the class named by the page, and
                                // context.startActivity opens it only if it is an activity
                                // declared in the manifest.
                                Intent intent = new Intent(context, Class.forName(clsName));
                                context.startActivity(intent);
                            } catch (ClassNotFoundException e) {
                                // 找不到对应页面时不做处理
                            }
                        }
                    }
                });
                break;
            case "service":
                // The consult source tag is the app name directly followed by the app version,
                // with no separator.
                String label = context.getString(R.string.app_name);
                ConsultSource source = new ConsultSource("android", "" + label + UserSession.appVersion, null);
                Unicorn.openServiceActivity(context, label, source);
                break;
            case "withdraw":
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(BroadcastActions.refreshWithdrawalPageAction, ""));
                finish();
                break;
            case "getAppInfo":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject paramsObj = new JSONObject();
                        // Spaces and colons are stripped from the model. A model "Pixel 7" on OS
                        // "13" and app "2.1" gives "android_Pixel7_13_version:2.1".
                        paramsObj.put("deviceType", "android_" + DeviceInfo.getModel().replaceAll(" ", "").replaceAll(":", "") + "_" + DeviceInfo.getOsVersion() + "_" + "version:" + UserSession.appVersion);
                        paramsObj.put("appVersion", UserSession.appVersion);
                        final String jsCallback = "javascript:getAppVersionInfoFromApp('" + paramsObj.toString() + "')";
                        webView.loadUrl(jsCallback);
                    }
                });
                break;
            case "KLNavigation":
                // Opens a new instance of this activity on top for the given title and URL, so
                // going back returns to the current page.
                final JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(msg);
                String title = jsonObject.getString("title");
                String url = jsonObject.getString("url");
                startWithLink(this, title, url);
                break;
            case "hdjcNavigation":
                // Same as KLNavigation but without a title, which arrives through onReceivedTitle
                // once the page loads.
                String url2 = com.alibaba.fastjson.JSON.parseObject(msg).getString("url");
                startWithLink(this, "", url2);
                break;
            case "scrollShowNavBar":

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // getBooleanValue returns false when isShow is missing, so a bare message
                        // shows the white bar and hides the fading one.
                        if (message.getBooleanValue("isShow")) {
                            titleBarLayout.setVisibility(View.VISIBLE);
                            whiteTitleBarLayout.setVisibility(View.GONE);
                        } else {
                            titleBarLayout.setVisibility(View.GONE);
                            whiteTitleBarLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case "navigationBack":

                // Mirrors the back button: history first, then close.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (webView.canGoBack())
                            webView.goBack();else {
                            finish();
                        }
                    }
                });

                break;
            case "KLBackAction":
            case "close":
                finish();
                break;
            case "getPermissionDialog":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 地图引导定位失败弹框
                        if (!com.permissionx.guolindev.PermissionX.isGranted(MyCommonWebPageActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) && !com.permissionx.guolindev.PermissionX.isGranted(MyCommonWebPageActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            // Only when neither fine nor coarse location is granted; the isShowing
                            // check keeps repeated messages from stacking dialogs.
                            if (!permissionDialog.isShowing())
                                permissionDialog.show();
                        } else {
                            // With either location permission already held, the page gets the same
                            // OK reply the dialog's confirm button sends.
                            JSONObject paramsObj = new JSONObject();
                            paramsObj.put("code", "OK");
                            final String jsCallback = "javascript:androidToMap('" + paramsObj.toString() + "')";
                            webView.loadUrl(jsCallback);
                        }
                    }
                });
                break;
            case "webPageClose":
                finish();
                break;
            case "getLocationPermission":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both branches call the same request, so the page always goes through
                        // requestLocationPermission and gets its answer from there.
                        if (!com.permissionx.guolindev.PermissionX.isGranted(MyCommonWebPageActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) && !com.permissionx.guolindev.PermissionX.isGranted(MyCommonWebPageActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            requestLocationPermission();
                        } else {
                            requestLocationPermission();
                        }
                    }
                });

                break;
            case "appVersionNum":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The version name is read fresh on every call and also stored in
                        // appVersionNum.
                        appVersionNum = AppUtils.getVersionName(MyCommonWebPageActivity.this);
                        JSONObject paramsObj = new JSONObject();
                        paramsObj.put("appVersion", appVersionNum);
                        final String jsCallback = "javascript:getAppVersionNum('" + paramsObj.toString() + "')";
                        webView.loadUrl(jsCallback);
                    }
                });
                break;
        }
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // allGranted needs both fine and coarse location. On success the page's getAndroidMsg
        // receives {"code":"OK"}; on denial only a toast appears and the page gets no reply.
        com.permissionx.guolindev.PermissionX.init(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).request(new com.permissionx.guolindev.callback.RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    JSONObject paramsObj = new JSONObject();
                    paramsObj.put("code", "OK");
                    final String jsCallback = "javascript:getAndroidMsg('" + paramsObj.toString() + "')";
                    webView.loadUrl(jsCallback);
                } else {
                    showToast("请先同意权限请求方可操作");
                }
            }
        });
    }

    /**
     * Annotated for PermissionsDispatcher, whose generated helper calls this method once both
     * storage permissions are granted.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStoragePermissionGranted(String name, String content, String link) {
    }

    /**
     * proceed continues the pending storage request and cancel ends it, so the rationale never
     * grants anything by itself.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showRationaleDialog(final permissions.dispatcher.PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.extra_store_permission))
                .setPositiveButton("允许", (dialogInterface, i) -> request.proceed())
                .setNegativeButton("不允许", (dialogInterface, i) -> request.cancel())
                .show();
    }

    /**
     * Runs when storage permission was denied with never-ask-again, so the system will not show
     * its prompt; the only remaining path is the settings button.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showNeverAskAgainDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("获取文件存储权限");
        builder.setMessage("我们需要获取文件存储相关权限，用于分享；否则，你将无法正常使用本应用该功能\n" + "设置路径：设置->应用->" + getResources().getString(R.string.app_name) + "->权限");
        builder.setNegativeButton("取消", (dialogInterface, i) -> builder.create().dismiss());
        builder.setPositiveButton("去设置", (dialogInterface, i) -> openAppSettings(dialogInterface, i));
        builder.show();
    }

    private void openAppSettings(DialogInterface dialogInterface, int i) {
        // The dialog arguments are ignored; only this activity is passed on to
        // BaseActivity.startAppSettings.
        BaseActivity.startAppSettings(this);
    }

    /**
     * 收银台通知关闭页面
     */
    @JavascriptInterface
    public void lklCashierDeskAndroid() {
        // Called by script on the bridge thread; closing the screen is the only effect.
        finish();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is also handed to the share SDK, whatever its code, before this screen
        // inspects it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        // Only successful results are routed by request code; other result codes fall to the
        // cancellation branch below.
        if (resultCode == RESULT_OK) {
            // Only the first selected item is used. Its compressed path is preferred, and the
            // cropped path is the fallback when no compressed file exists.
            if (requestCode == REQUEST_TAKE_PHOTO || requestCode == REQUEST_PICK_PHOTO) {
                List<LocalMedia> result = PictureSelector.obtainSelectorList(intent);
                if (TextUtils.isEmpty(result.get(0).getCompressPath())) {
                    handleMediaPath(result.get(0).getCutPath());
                } else {
                    handleMediaPath(result.get(0).getCompressPath());
                }
            } else if (requestCode == 1001 && intent != null) {
                JSONObject paramsObj = new JSONObject();
                paramsObj.put("scanCode", intent.getStringExtra("code"));
                // The reply passes through escapeForJs so quotes or backslashes in the scanned
                // text cannot end the single-quoted string early. Codes 1001, 1002 and 1003 go to
                // three different page functions.
                String jsCallback = "javascript:getQrcodeOrBarcodeFromApp('" + escapeForJs(paramsObj.toString()) + "')";
                webView.loadUrl(jsCallback);
            } else if (requestCode == 1001 && intent == null) {
                ToastUtils.show("二维码错误");
            } else if (requestCode == 1002 && intent != null) {
                JSONObject paramsObj = new JSONObject();
                paramsObj.put("code", intent.getStringExtra("code"));
                String jsCallback = "javascript:getDataFromApp('" + escapeForJs(paramsObj.toString()) + "')";
                webView.loadUrl(jsCallback);
            } else if (requestCode == 1002 && intent == null) {
                ToastUtils.show("二维码错误");
            } else if (requestCode == 1003 && intent != null) {
                JSONObject paramsObj = new JSONObject();
                paramsObj.put("code", intent.getStringExtra("code"));
                String jsCallback = "javascript:getDeviceMsg('" + escapeForJs(paramsObj.toString()) + "')";
                webView.loadUrl(jsCallback);
            } else if (requestCode == 1003 && intent == null) {
                ToastUtils.show("二维码错误");
            } else if (requestCode == 1) {
                // The camera writes to the EXTRA_OUTPUT file and may return no data Uri; the
                // file's Uri is then rebuilt from photoFilePath with the same authority takePhoto
                // used.
                Uri uri = (intent != null && intent.getData() != null) ? intent.getData() : null;
                if (uri == null) {
                    uri = FileProvider.getUriForFile(this, "com.quarolin.agent.fileprovider", new File(photoFilePath));
                }

                // The Lollipop-style array callback is answered first. Each callback is nulled
                // after use so a later chooser request starts clean.
                if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(new Uri[]{uri});
                    filePathCallbacks = null;
                } else if (fileCallback != null) {
                    fileCallback.onReceiveValue(uri);
                    fileCallback = null;
                }
            } else if (requestCode == 3) {
                // Request code 3 comes from recordVideo and falls back to photoFilePath the same
                // way the camera branch does.
                Uri uri = (intent != null && intent.getData() != null) ? intent.getData() : null;
                if (uri == null) {
                    uri = FileProvider.getUriForFile(this, "com.quarolin.agent.fileprovider", new File(photoFilePath));
                }

                if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(new Uri[]{uri});
                    filePathCallbacks = null;
                } else if (fileCallback != null) {
                    fileCallback.onReceiveValue(uri);
                    fileCallback = null;
                }
            } else if (requestCode == 4) {
                // Gallery results go through handleFileChooserResult for the array callback, which
                // can carry several Uris, and as a single data Uri for the older callback.
                Uri uri = intent != null ? intent.getData() : null;
                if (filePathCallbacks != null) {
                    handleFileChooserResult(intent);
                } else if (fileCallback != null) {
                    fileCallback.onReceiveValue(uri);
                    fileCallback = null;
                }
            }
        } else if (resultCode != 2) {
            // Answering null tells WebView the selection was cancelled, which frees the page's
            // file input for another try.
            super.onActivityResult(requestCode, resultCode, intent);
            // 取消文件上传
            if (filePathCallbacks != null) {
                filePathCallbacks.onReceiveValue(null);
                filePathCallbacks = null;
            }
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            }
        }
    }

    /**
     * 转义后放入JS单引号字符串
     */
    private static String escapeForJs(String text) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again. For example a'b\c becomes a\'b\\c.
        return text.replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView looks up views, and initView must run before
        // setupWebView, which uses webView and linkUrl.
        setContentView(R.layout.app_common_webpage);
        ActivityHelper.setup(this);
        setTitleText("");
        initView();
        setupWebView();
    }

    @Override
    public void onDestroy() {
        // The share SDK is released, then the WebView is emptied and destroyed.
        super.onDestroy();
        UMShareAPI.get(this).release();
        // 销毁WebView
        if (webView != null) {
            webView.setWebChromeClient(null); // 删除监听
            // Loading a blank document stops any page still loading or running script before
            // history and cache are cleared.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null); // 加载空页面
            webView.clearHistory(); // 清除历史记录
            webView.clearCache(true); // 清除缓存
            // WebStorage is shared by the whole app, so this clears web storage for every origin,
            // not only the pages of this screen.
            WebStorage.getInstance().deleteAllData(); // 清除网页存储数据
            // destroy comes last because the WebView cannot be used after it.
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only when WebView went back; closing paths fall through to super with the
        // back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same "service" and "user" test as the second back button, which closes the screen
            // without walking history.
            if (linkUrl != null && linkUrl.contains("service") && linkUrl.contains("user")) {
                finish();
            } else {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // 通知H5刷新列表
        StringBuilder param = new StringBuilder();
        // Runs each time the activity comes back from the stopped state, asking the page to reload
        // its list; pages without refreshList simply get a script error in the console.
        param.append("javascript:refreshList()");
        webView.loadUrl(param.toString());
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void handleFileChooserResult(Intent intent) {
        // Starts as an empty array, so a null Intent answers the page with no files rather than
        // null.
        Uri[] results = new Uri[]{};
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                // Multi-select results arrive as ClipData, one Uri per item.
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // A single data Uri overrides the ClipData list when both are present; picking one
            // image gives a one-element array.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The caller has already checked filePathCallbacks is non-null; it is nulled after this
        // single answer.
        filePathCallbacks.onReceiveValue(results);
        filePathCallbacks = null;
    }

    /**
     * 将键盘事件发送到系统中
     *
     * @param keyCode 键码
     */
    private void sendKeyEvent(final int keyCode) {
        // Instrumentation.sendKeyDownUpSync may not run on the main thread, so the key event is
        // sent from a new thread.
        new Thread() {
            @Override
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
     * 请求相机权限
     */
    private void requestCameraPermission() {
        // The request runs on the UI thread. Granting starts the camera; denying releases the
        // pending file callbacks so the page's file input works again.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.permissionx.guolindev.PermissionX.init(MyCommonWebPageActivity.this).permissions(Manifest.permission.CAMERA).request(new com.permissionx.guolindev.callback.RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            takePhoto();
                        } else {
                            showToast("请先同意权限请求方可操作");
                            resetFileCallbacks();
                        }
                    }
                });
            }
        });
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission() {
        // Needs both storage permissions; granting opens the system image chooser, and denying
        // releases the file callbacks.
        com.permissionx.guolindev.PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(new com.permissionx.guolindev.callback.RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    openImageChooser();
                } else {
                    showToast("请先同意权限请求方可操作");
                    resetFileCallbacks();
                }
            }
        });
    }

    /**
     * 调起相机
     */
    private void takePhoto() {
        // The file name is the current time in milliseconds followed by upload.jpg, keeping
        // successive photos apart.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String fileName = System.currentTimeMillis() + "upload.jpg";
        // Kept in photoFilePath because onActivityResult rebuilds the Uri from it when the camera
        // returns no data.
        photoFilePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + fileName;
        // The authority must match a FileProvider declared in the manifest; onActivityResult
        // builds Uris with the same string.
        Uri uri = FileProvider.getUriForFile(this, "com.quarolin.agent.fileprovider", new File(photoFilePath));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 1);
    }

    /**
     * 录制视频
     */
    private void recordVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 1 asks for high quality and the duration limit is in seconds, so clips stop at
        // 10 seconds; the result comes back as request code 3.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, 3);
    }

    /**
     * Answers each pending callback with null and clears it. A second call finds both fields null
     * and does nothing, so overlapping cancel and dismiss paths are harmless.
     */
    private void resetFileCallbacks() {
        if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
            filePathCallbacks = null;
        }
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }

    private void showPhotoPicker() {
        showPhotoPickerDialog(); // 显示选择照片的Dialog
    }

    private void showPhotoPickerDialog() {
        // A full-width sheet pinned to the bottom of the screen, with take-photo, pick-picture,
        // take-video and cancel rows.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View dialogView = View.inflate(this, R.layout.dialog, null);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView tv_take_photo = dialogView.findViewById(R.id.tv_take_photo);
        TextView tv_select_pic = dialogView.findViewById(R.id.tv_select_pic);
        TextView tv_take_video = dialogView.findViewById(R.id.tv_take_video);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);

        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before dismiss so the dismiss listener keeps the callbacks
                // the camera flow still has to answer.
                dismissFlag = false;
                dialog.dismiss();
                // An explanation dialog appears first only when camera permission is missing;
                // cancelling it releases the callbacks so the page is not left waiting.
                if (!com.permissionx.guolindev.PermissionX.isGranted(MyCommonWebPageActivity.this, Manifest.permission.CAMERA)) {
                    new ConfirmDialog(MyCommonWebPageActivity.this).show("相机权限使用说明", "我们需要您的相机权限，用于拍摄照片、拍摄上传图片使用。", "确定", "取消", false, new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            requestCameraPermission();
                        }
                    }, new ConfirmDialog.OnCancelListener() {
                        @Override
                        public void onCancel() {

                            resetFileCallbacks();
                        }
                    });
                } else {
                    requestCameraPermission();
                }

            }
        });
        tv_select_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissFlag = false;
                dialog.dismiss();
                checkStoragePermission();
            }
        });
        tv_take_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissFlag = false;
                // The video capture starts before the dialog closes; its result returns as request
                // code 3.
                recordVideo();
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag makes the dismiss listener release the pending callbacks.
                dismissFlag = true;
                dialog.dismiss();
            }
        });

        // Back press or an outside touch cancels the dialog, and a dismiss follows; both listeners
        // call resetFileCallbacks, and the second call finds nothing left.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                resetFileCallbacks();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only the cancel row and outside dismissals get here with the flag true; the
                // action rows set it false first.
                if (dismissFlag) {
                    resetFileCallbacks();
                }
            }
        });
    }

    /**
     * Holding either storage permission skips the explanation dialog. requestStoragePermission
     * still asks for both, since openImageChooser runs only when all are granted.
     */
    private void checkStoragePermission() {
        if (com.permissionx.guolindev.PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                com.permissionx.guolindev.PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            requestStoragePermission();
        } else {
            new ConfirmDialog(this).show("储存/相册权限使用说明", "我们需要您的储存/相册权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布。", "确定", "取消", false, new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    requestStoragePermission();
                }
            }, new ConfirmDialog.OnCancelListener() {
                @Override
                public void onCancel() {

                    resetFileCallbacks();
                }
            });
        }
    }

    /**
     * 打开图片选择器
     */
    private void openImageChooser() {
        // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream; the
        // result returns as request code 4.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");

        Intent chooserIntent = Intent.createChooser(intent, "Image Chooser");

        // 启动选择器
        startActivityForResult(chooserIntent, 4);
    }

    /**
     * 处理H5的图片上传
     */
    private void handleUploadRequest(String json) {
        // The codes are stored on the bridge thread, while the permission prompt and popup are
        // posted to the UI thread because views may only be touched there.
        JSONObject paramsObj = com.alibaba.fastjson.JSON.parseObject(json);
        picCode = paramsObj.getString("picCode");
        uploadCode = paramsObj.getString("uploadCode");
        // 确保弹窗在UI线程弹出
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Storage and camera must all be granted before the popup appears; the isShowing
                // check keeps repeated requests from showing it twice.
                com.permissionx.guolindev.PermissionX.init(MyCommonWebPageActivity.this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request(new com.permissionx.guolindev.callback.RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            if (!photoPopup.isShowing())
                                photoPopup.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
                        } else {
                            showToast("请先同意权限请求方可操作");
                        }
                    }
                });
            }
        });
    }

    /**
     * 处理照片或者视频
     */
    private void handleMediaPath(String path) {

    }

    /**
     * The popup is closed first so it does not sit over the camera or gallery screen.
     */
    private void onPhotoPickerClick(View view) {
        if (photoPopup.isShowing()) {
            photoPopup.dismiss();
        }

        switch (view.getId()) {
            case R.id.btn_take_photo:
                // Camera capture with compression. The result arrives as REQUEST_TAKE_PHOTO, and
                // onActivityResult then prefers the compressed path.
                PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).setCompressEngine(new CompressEngineImpl()).forResultActivity(REQUEST_TAKE_PHOTO);

                break;
            case R.id.btn_pick_photo:

                // Gallery limited to one image with no camera tile. The result arrives as
                // REQUEST_PICK_PHOTO and goes through the same path handling as the camera.
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(ImageLoaderEngine.create()).setCompressEngine(new CompressEngineImpl()).setSandboxFileEngine(SandboxEngine.create()).setMaxSelectNum(1).isDisplayCamera(false).forResult(REQUEST_PICK_PHOTO);
                break;

        }
    }

    @JavascriptInterface
    @SuppressLint("ResourceType")
    public void AndroidBridge(String info) {
        // A message without actionTag throws NullPointerException at the switch, as in CDSAction;
        // ReBackAction closes the screen.
        String actionTag = com.alibaba.fastjson.JSON.parseObject(info).getString("actionTag");
        switch (actionTag) {
            case "ReBackAction":
                finish();
                break;
            case "saveImgAction":

                MyCommonWebPageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                break;
        }
    }



    /**
     * 普通的启动方式
     */
    public static void startWithContentType(Context context, int contentType) {
        // Carries only contentType, so with no link and no name or content setupWebView loads
        // nothing.
        Intent starter = new Intent(context, MyCommonWebPageActivity.class);
        starter.putExtra(KEY_CONTENT_TYPE, contentType);
        context.startActivity(starter);
    }

    /**
     * 带Name Content的启动方式
     */
    public static void startWithNameContent(Context context, String name, String content) {
        // Both strings must be non-empty for setupWebView to render the text page.
        Intent starter = new Intent(context, MyCommonWebPageActivity.class);
        starter.putExtra(KEY_NAME, name);
        starter.putExtra(KEY_CONTENT, content);
        context.startActivity(starter);
    }

    /**
     * 带链接的启动方式
     */
    public static void startWithLink(Context context, String name, String linkUrl) {
        // Opens a link without the white title bar.
        startWithLinkBar(context, name, linkUrl, false);
    }

    /**
     * 带链接 和 带白色背景导航栏的启动方式
     *
     * @param whiteActionBar true=带，false=不带
     */
    public static void startWithLinkBar(Context context, String name, String linkUrl, boolean whiteActionBar) {
        // The link is loaded and page titles come from onReceivedTitle; whiteActionBar true makes
        // initView show the white bar at once.
        Intent starter = new Intent(context, MyCommonWebPageActivity.class);
        starter.putExtra(KEY_NAME, name);
        starter.putExtra(KEY_LINK_URL, linkUrl);
        starter.putExtra("whiteActionBar", whiteActionBar);
        context.startActivity(starter);
    }

    /**
     * 支付页面的启动方式
     */
    public static void startForPay(Context context, String name, String linkUrl, String availableCardUrl) {
        // Like startWithLink, but the page opens with KEY_IS_PAY set to true, which initView reads
        // into isPay.
        Intent starter = new Intent(context, MyCommonWebPageActivity.class);
        starter.putExtra(KEY_NAME, name);
        starter.putExtra(KEY_LINK_URL, linkUrl);
        starter.putExtra(KEY_IS_PAY, true);
        starter.putExtra("availableCardUrl", availableCardUrl);
        context.startActivity(starter);
    }
}
