/*
 * Passes the context to RequestHelper and keeps the OneLoginCallback given at construction; it
 * defines no request methods.
 */
package app.login.presenter;

import android.content.Context;

import app.base.fragment.RequestHelper;
import app.login.callback.OneLoginCallback;

public class OneLoginPresenter extends RequestHelper {

    private OneLoginCallback callback;

    public OneLoginPresenter(Context context, OneLoginCallback callback) {
        super(context);
        this.callback = callback;
    }

}
