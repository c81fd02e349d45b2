/*
 * Base RxJava observer for requests. It posts a show message to a ProgressDialogHandler when
 * subscribed and a dismiss message on completion or error. Errors are sorted by type: timeouts and
 * parse errors show toasts, result codes 401 and 201 force a jump to the login screen, 402 stays
 * silent, and other server codes may toast the server message. Subclasses override onNext to use
 * the data. With no network, onSubscribe disposes the subscription at once and shows no dialog.
 */
package com.quarolin.agent.common.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quarolin.agent.ApplicationContext;
import com.quarolin.agent.tabfour.login.LoginActivity;
import com.libray.basetools.BaseAppContext;

import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

import app.core.UserSession;
import shared.lib.tools.util.NetworkUtils;
import app.lib.android.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描    述：用于在Http请求开始时，自动显示一个ProgressDialog
 * 在Http请求结束时，关闭ProgressDialog
 * 调用者自己对请求数据进行处理
 */
public abstract class ProgressSubscriber<T> implements Observer<T>, ProgressDialogListener {
    private Context context;
    /**
     * Set to null after the first dismiss, so any later dismiss posts nothing.
     */
    private ProgressDialogHandler mProgressDialogHandler;

    /**
     * Saved in onSubscribe so that the cancel and error paths can dispose the request.
     */
    private Disposable disposable;

    private boolean showDialog = true;          // 网络请求进度条
    private boolean isShowErrorToast = true;    // 数据错误提示

    public ProgressSubscriber(Context context) {
        this(context, true, true);
    }

    public ProgressSubscriber(Context context, boolean showDialog) {
        this(context, showDialog, true);
    }

    public ProgressSubscriber(Context context, boolean showDialog, boolean isShowErrorToast) {
        super();
        this.context = context;
        this.mProgressDialogHandler = new ProgressDialogHandler(false, this, context);
        this.showDialog = showDialog;
        this.isShowErrorToast = isShowErrorToast;
    }

    private void showProgressDialog() {
        // With showDialog false, neither show nor dismiss posts a message.
        if (!showDialog) return;
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (!showDialog) return;
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void onCancelProgress() {  //点了取消按钮，内部调用 dispose方法，从而使绑定在该对象上的回调停止。
        // This check skips disposing when onSubscribe has not yet stored a subscription or it is
        // already disposed.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {

        Log.e("lll", "onError----> " + e.getMessage());
        if (null != disposable && !disposable.isDisposed()) {  //请求被拒绝，销毁请求
            disposable.dispose();
        }
        if (e == null) {
            dismissProgressDialog();
            return;
        } else if (e instanceof SocketTimeoutException) {
            ToastUtils.show("连接超时，请检查您的网络状态");
        } else if (e instanceof ParseException || e instanceof JSONException) {
            ToastUtils.show("解析异常，请稍后重试");
        } else if (e instanceof ApiException) {
            // 重新登录
            String type = ((ApiException) e).type;
            if (type.equals("401") || type.equals("201")) {

                // loginRedirected is a flag on the application object. Only the first 401 or 201
                // error logs out and starts LoginActivity; while the flag stays true, later ones
                // do nothing here.
                if (!((ApplicationContext) BaseAppContext.getInstance()).loginRedirected) {
                    ((ApplicationContext) BaseAppContext.getInstance()).loginRedirected = true;
                    Intent intent = new Intent(context, LoginActivity.class);
                    // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK
                    // empties the existing task, so Back cannot return to the old screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("code", type);
                    UserSession.getInstance().logout();
                    context.startActivity(intent);
                }

            } else if (type.equals("402")) { // 402 不弹提示

            } else {
                // Other codes show the server message only when error toasts are enabled and the
                // message is non-empty. For example, code "500" with message "" shows nothing.
                if (isShowErrorToast && e.getMessage() != null && !e.getMessage().isEmpty()) {
                    ToastUtils.show(e.getMessage());
                }
            }
        } else {
            ToastUtils.show("服务器异常！！！");
        }
        // The null branch and this line both dismiss, so every error closes the dialog once the
        // toast or redirect is handled.
        dismissProgressDialog();
    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onSubscribe(Disposable d) {

        this.disposable = d;

        // After dispose no further callbacks arrive, so the dialog is not shown here because
        // nothing would later dismiss it.
        if (!NetworkUtils.isNetworkAvailable(context)) { //无网络不去加 加载框
            if (!d.isDisposed()) {
                d.dispose();
            }
            return;
        }
        showProgressDialog();
    }
}
