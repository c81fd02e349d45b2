/*
 * LoginPresenter reports here: login sends verified data to onLoginData, oneLogin sends it to
 * onLoginSuccess, and a 402 error returns the request body.
 */
package app.login.callback;

import com.quarolin.agent.tabfour.login.model.LoginBean;
import com.quarolin.agent.tabfour.login.model.body.BodyLogin;
import com.quarolin.agent.tabfour.login.model.body.BodyOneLogin;

public interface LoginCallback {

    // 账号登录接口返回 402 时回调
    void onLoginRequired(BodyLogin body);

    void onLoginData(LoginBean body);

    void onOneLoginRequired(BodyOneLogin body);

    void onLoginSuccess(LoginBean body);
}
