/*
 * Wraps one UMVerifyHelper. release closes the login page and drops the helper; after that,
 * prepare and release do nothing.
 */
package lib.app.core.module.login.onelogin;

import com.umeng.umverify.UMVerifyHelper;

/**
 * 一键登录授权页: prepare 在取 token 之前调用，登录结束后 release
 */
public class OneLoginLoader {

    private UMVerifyHelper helper;

    public OneLoginLoader(UMVerifyHelper helper) {
        this.helper = helper;
    }

    /**
     * 授权页返回时关闭授权页并回到登录页
     */
    public void prepare() {
        if (helper != null) {
            helper.closeAuthPageReturnBack(true);
        }
    }

    /**
     * 关闭授权页，释放引用
     */
    public void release() {
        if (helper != null) {
            helper.quitLoginPage();
        }
        // Cleared so that a second release or a late prepare does nothing.
        helper = null;
    }
}
