package lib.app.core.module.login.onelogin.config;

/**
 * 一键登录授权页的样式
 */
public class OneLoginConfig {

    // 自定义布局的授权页
    public static final int CUSTOM_XML = 0;
}
