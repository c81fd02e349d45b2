/*
 * Sends a registration request and tells the callback when a reply arrives, without passing the
 * response on.
 */
package app.login.presenter;

import android.content.Context;

import com.quarolin.agent.common.api.ProgressSubscriber;
import com.quarolin.agent.tabfour.login.model.body.BodyRegist;

import app.base.fragment.RequestHelper;
import app.login.callback.RegisterCallback;

public class RegisterPresenter extends RequestHelper {

    private RegisterCallback callback;

    public RegisterPresenter(Context context, RegisterCallback callback) {
        super(context);
        this.callback = callback;
    }

    public void register(String username, String mobile, String password,
                         String smsCode, String location) {

        // BodyRegist takes password before mobile, the reverse of this method's parameter order.
        BodyRegist body = new BodyRegist(username, password, mobile, smsCode, location);

        requestClient.register(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object body) {
                // Reached only through onNext; errors stay with the ProgressSubscriber handling,
                // and a null callback is skipped.
                if (callback != null) {
                    callback.onRegisterSuccess();
                }
            }
        });
    }
}
