/*
 * Base screen for subclasses. Its login hooks allow everything unless they are overridden. It also
 * offers one-call navigation and toasts, trimmed text helpers, and a jump to this app's system
 * settings page.
 */
package com.libray.basetools.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.lib.android.utils.ToastUtils;

/**
 * 基础库的页面基类：登录判断的钩子、打开页面、提示和输入框取值。
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Both fields refer to this same instance.
     */
    protected Activity activity = this;
    protected Context context = this;

    /** 子类按登录状态覆盖 */
    public boolean isLogin() {
        return true;
    }

    /** 子类覆盖：未登录时按参数决定是否跳转登录页 */
    public boolean checkLogin(boolean redirectWhenNotLogin) {
        return true;
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /** 去掉首尾空白后的输入内容 */
    public String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    public boolean isTextEmpty(TextView textView) {
        return isTextEmpty(getText(textView));
    }

    public boolean isTextEmpty(String text) {
        // Null and whitespace-only text both count as empty; for example "  " trims to "" and
        // returns true.
        return TextUtils.isEmpty(text == null ? null : text.trim());
    }

    /** 打开本应用的系统设置详情页（去开权限） */
    public static void startAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI selects this app's own details page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
