/*
 * Registers one non-exported receiver in onCreate for the actions a subclass lists, and
 * unregisters it in onDestroy. Each broadcast is forwarded to onActionReceived on the main thread.
 * getReceiverActions is read only once, during onCreate, so the action set is fixed for the life
 * of the screen.
 */
package com.libray.basetools.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础库的主页基类：页面存活期间接收 getReceiverActions 中的应用内广播，交给 onActionReceived
 */
public class BaseMainActivity extends BaseActivity {

    protected Context mContext = this;

    private BroadcastReceiver actionReceiver;

    /** 子类覆盖：要接收的广播 */
    public List<String> getReceiverActions() {
        return new ArrayList<>();
    }

    /** 子类覆盖：收到广播 */
    public void onActionReceived(Context context, Intent intent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> actions = getReceiverActions();
        // An empty list registers nothing and leaves actionReceiver null, so onDestroy skips
        // unregistering.
        if (!actions.isEmpty()) {
            IntentFilter filter = new IntentFilter();
            for (String action : actions) {
                filter.addAction(action);
            }
            actionReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onActionReceived(context, intent);
                }
            };
            // RECEIVER_NOT_EXPORTED keeps other apps from sending broadcasts to this receiver.
            ContextCompat.registerReceiver(this, actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (actionReceiver != null) {
            unregisterReceiver(actionReceiver);
        }
    }
}
