/*
 * Builds the one-click login page loader; style and activity go unused, so every call gets a plain
 * loader around helper.
 */
package lib.app.core.module.login.onelogin;

import android.app.Activity;

import com.umeng.umverify.UMVerifyHelper;

/**
 * 一键登录授权页的创建
 */
public class OneLoginHelper {

    /**
     * 创建授权页的加载器; 只有自定义布局一种样式
     */
    public static OneLoginLoader createLoader(int style, Activity activity, UMVerifyHelper helper) {
        return new OneLoginLoader(helper);
    }
}
