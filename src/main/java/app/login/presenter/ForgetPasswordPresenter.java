/*
 * Submits a password reset built from the mobile number, SMS code and new password, and forwards
 * the raw response to the listener.
 */
package app.login.presenter;

import android.content.Context;

import com.quarolin.agent.common.api.ProgressSubscriber;
import com.quarolin.agent.common.api.callback.IBaseCallback2;
import com.quarolin.agent.tabfour.login.model.body.BodyForgetPassword;

import app.base.fragment.RequestHelper;

public class ForgetPasswordPresenter extends RequestHelper {

    public ForgetPasswordPresenter(Context context) {
        super(context);
    }

    public void findPassword(String mobile, String smsCode, String password,
                             IBaseCallback2 listener) {

        BodyForgetPassword body = new BodyForgetPassword(mobile, smsCode,
                password, "");

        // Only onNext is overridden, so failures get the ProgressSubscriber handling alone and the
        // listener, which may be null, hears nothing.
        requestClient.findPassword(body)
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object body) {
                        if (listener != null) {
                            listener.onSucceed(body);
                        }

                    }
                });
    }
}
