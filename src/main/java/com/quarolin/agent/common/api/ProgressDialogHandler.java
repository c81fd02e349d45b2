/*
 * handleMessage sends each message to initProgressDialog or dismissProgressDialog. The field pd
 * holds at most one dialog between them, so repeated show messages reuse that dialog instead of
 * stacking new ones.
 */
package com.quarolin.agent.common.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 描    述：请求进度框，what 1 显示，what 2 关闭；取消时通知 ProgressDialogListener
 * Runs on the main looper whatever thread creates it. Only an Activity context can show the dialog.
 */
public class ProgressDialogHandler extends Handler {
    private ProgressDialog pd;

    private final Context context;
    private final boolean cancelable;
    private final ProgressDialogListener mProgressDialogListener;

    public ProgressDialogHandler(boolean cancelable, ProgressDialogListener mProgressDialogListener, Context context) {
        super(Looper.getMainLooper());
        this.context = context;
        this.cancelable = cancelable;
        this.mProgressDialogListener = mProgressDialogListener;
    }

    private void initProgressDialog() {
        // Only a live Activity can host the dialog; any other context, or a finishing Activity, is
        // skipped.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        if (pd == null) {
            pd = new ProgressDialog(context);
            pd.setMessage("加载中...");
            pd.setCancelable(cancelable);
            if (cancelable) {
                // The listener is called only when cancelable is true, so it may be null when the
                // dialog is not cancelable.
                pd.setOnCancelListener(dialog -> mProgressDialogListener.onCancelProgress());
            }
        }
        if (!pd.isShowing()) {
            pd.show();
        }
    }

    private void dismissProgressDialog() {
        if (pd != null) {
            if (pd.isShowing()) pd.dismiss();
            // Clearing pd makes the next show message build a fresh dialog.
            pd = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value is ignored.
        switch (msg.what) {
            case 1:
                initProgressDialog();
                break;
            case 2:
                dismissProgressDialog();
                break;
        }
    }
}
