package app.core;

import android.content.Context;

import com.qiyukf.unicorn.api.YSFOptions;

/**
 * 持有七鱼客服 SDK（unicorn）使用的 Context 和 YSFOptions。
 */
public class QiyuHolder {

    /** Application Context */
    public static Context appContext;

    /** 七鱼 SDK YSFOptions 配置实例 */
    public static YSFOptions ysfOptions;
}
