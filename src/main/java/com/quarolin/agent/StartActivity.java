/*
 * Launch screen that makes the app wait for agreement to the service and privacy terms. On a first
 * run, marked by is_first_login being false, it fetches the agreement links and shows the consent
 * dialog; agreeing stores the flags, initialises the SDKs and opens GuideActivity, while refusing
 * closes the screen. On later runs it waits 1.5 seconds and then chooses GuideActivity,
 * LoginActivity or MainActivity from stored flags and the saved token. The two agreement URLs are
 * shared between the fetch callback and the dialog's link handlers.
 */
package com.quarolin.agent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.quarolin.agent.common.api.ProgressSubscriber;
import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.common.base.MyCommonWebPageActivity;
import com.quarolin.agent.tabfour.login.LoginActivity;
import com.quarolin.agent.tabfour.login.model.AgreementBean;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.Map;

import app.core.SdkInitializer;
import p.app.core.common.utils.ClickGuard;
import app.date.ConfirmDialog;
import app.core.ScreenUtils;
import app.storage.SpUtils;

/**
 * 启动页
 */
public class StartActivity extends AppCompatActivity {

    /**
     * Set from the agreement list response; both stay null until it arrives, or for good if it is
     * empty.
     */
    private String serviceAgreementUrl;
    private String privacyPolicyUrl;

    private void showAgreementDialog() {
        new ConfirmDialog(this).show("服务与隐私协议", "欢迎来到星河代理版！我们非常重视您的隐私和个人信息的保护。请仔细阅读《服务协议》和" +
                        "《隐私政策》点击同意即表示您已阅读并同意全部内容。", "同意", "不同意",
                new ConfirmDialog.Listener() {
                    @Override
                    public void onAgree() {
                        // Setting is_first_login to true makes onCreate skip this dialog on every
                        // later launch.
                        SpUtils.putBoolean("privacy_agreement", true);
                        SpUtils.putBoolean("is_first_login", true);
                        /*隐私协议接收同意之后，在进行其它sdk的初始化操作*/
                        SdkInitializer.initSdks(StartActivity.this);
                        Unicorn.initSdk();
                        startActivity(new Intent(StartActivity.this, GuideActivity.class));
                        finish();
                    }

                    @Override
                    public void onDisagree() {
                        // 退出当前Activity
                        finish();
                    }

                    @Override
                    public void onServiceAgreementClick() {
                        // The link opens only when ClickGuard.isFastClick() returns true; the
                        // navHeight query parameter passes the navigation bar height from
                        // ScreenUtils to the page.
                        if (ClickGuard.isFastClick()) {
                            // 打开服务协议
                            MyCommonWebPageActivity.startWithLink(StartActivity.this
                                    , "注册协议", serviceAgreementUrl + "?navHeight=" + ScreenUtils.getNavHeight(StartActivity.this));
                        }
                    }

                    @Override
                    public void onPrivacyPolicyClick() {
                        if (ClickGuard.isFastClick()) {
                            // 打开隐私政策
                            MyCommonWebPageActivity.startWithLink(StartActivity.this
                                    , "隐私政策", privacyPolicyUrl + "?navHeight=" + ScreenUtils.getNavHeight(StartActivity.this));
                        }
                    }
                });
    }

    private void openNextPage() {
        // is_first_guide chooses between the guide and the real entry; after the guide, an empty
        // user_token leads to login and any token to the main screen. Only that branch finishes
        // this activity, so Back from the guide returns here.
        if (SpUtils.getBoolean("is_first_guide", false)) {
            if (TextUtils.isEmpty(SpUtils.getString("user_token"))) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        } else {
            startActivity(new Intent(this, GuideActivity.class));
        }
    }

    private void fetchAgreements() {
        RequestClient.getInstance().getAgreementList().subscribe(new ProgressSubscriber<Map<String, AgreementBean>>(this) {
            @Override
            public void onNext(Map<String, AgreementBean> stringAgreementBeanMap) {
                // A null or empty map leaves both URLs unset; otherwise both the
                // app.privacy_policy and the app.service_agt entries are read.
                if (stringAgreementBeanMap == null || stringAgreementBeanMap.isEmpty()) {
                    return;
                }
                AgreementBean agreementBean = stringAgreementBeanMap.get("app.privacy_policy");
                privacyPolicyUrl = agreementBean.agtValue;
                agreementBean = stringAgreementBeanMap.get("app.service_agt");
                serviceAgreementUrl = agreementBean.agtValue;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        // is_first_login is the consent flag written by onAgree; the fetch starts before the
        // dialog is shown, so the links can be filled while the user reads.
        if (!SpUtils.getBoolean("is_first_login")) {
            fetchAgreements();
            showAgreementDialog();
        } else {
            // 延迟1.5秒打开下一个页面
            runDelayed(1500, this::openNextPage);
        }
    }

    /**
     * 延迟执行
     *
     * @param delayMillis 延迟毫秒数
     * @param task        要执行的任务
     */
    public void runDelayed(long delayMillis, final DelayedTask task) {
        // A Handler created without a looper uses the calling thread's looper, here the main
        // thread from onCreate; a null task is ignored when the delay ends.
        new Handler().postDelayed(() -> {
            if (task != null) {
                task.execute();
            }
        }, delayMillis);
    }

    /**
     * A single-method callback, so a method reference such as this::openNextPage can be passed to
     * runDelayed.
     */
    public interface DelayedTask {
        void execute();
    }
}
