/*
 * Callbacks for success data or a returned BodyOneLogin request.
 */
package app.login.callback;

import com.quarolin.agent.tabfour.login.model.body.BodyOneLogin;

public interface OneLoginCallback {
    void onSucceed(Object data);

    void onOneLoginRequired(BodyOneLogin body);
}
