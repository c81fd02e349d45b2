/*
 * Subclasses must supply createBinding and initData; the other hooks are optional no-ops. binding
 * is assigned and set as content before any hook runs, so views are ready inside initView.
 * EventBus registration also comes before the hooks, so events can arrive while they run.
 */
package com.quarolin.agent.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

import app.ui.dialog.PermissionDialog;

/**
 * ViewBinding 页面基类：创建绑定并设为内容视图，依次调用 initView、initData、initListener、
 * onExtraInit；useEventBus 为 true 时在页面存活期间注册 EventBus。列表页使用 pageNum/pageSize。
 */
public abstract class MyBaseVBActivity<VB extends ViewBinding> extends MyBaseActivity {

    protected VB binding;
    protected Activity mActivity = this;
    protected Context mContext = this;
    /** 当前页码，从 1 开始 */
    protected int pageNum = 1;
    protected int pageSize = 10;
    private PermissionDialog permissionDialog;

    /**
     * Called once in onCreate, and must not return null, because its root is set as content
     * immediately.
     */
    protected abstract VB createBinding();

    protected abstract void initData();

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void onExtraInit() {
    }

    protected boolean useEventBus() {
        return false;
    }

    /** 申请权限时顶部显示的用途说明，首次取用时创建 */
    public PermissionDialog getPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new PermissionDialog(this);
        }
        return permissionDialog;
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initListener();
        onExtraInit();
    }

    @Override
    public void onDestroy() {
        // Unregisters whenever this screen is registered, whatever useEventBus returns, and does
        // so before super.onDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
