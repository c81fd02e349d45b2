package app.wxapp;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.core.AppConfig;
import app.date.BuildConfig;
import app.storage.SpUtils;

/**
 * 微信小程序助手
 *
 * 拉起微信小程序跳转指定页面
 */
public class WxMiniProgramHelper {

    /**
     * 检查 key_wx_auth 的值是否为 "0"
     *
     * @return true=禁用微信认证
     */
    public static boolean isWxAuthDisabled() {
        // Throws if no value is stored, should SpUtils return null for a missing key; otherwise
        // any value other than "0" counts as enabled.
        return SpUtils.getString("key_wx_auth").equals("0");
    }

    /**
     * 拉起微信小程序
     *
     * @param context Context
     * @param path 小程序页面路径
     */
    public static void launchWxMiniProgram(Context context, String path) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, AppConfig.wechatAppId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "gh_xxxxxxxxxxxx";
        req.path = path;
        // The test environment opens the preview build, and any other the release build.
        req.miniprogramType = BuildConfig.isTest ? WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

        // Returns without an error when WeChat is missing; the send result is ignored.
        wxApi.sendReq(req);
    }
}
