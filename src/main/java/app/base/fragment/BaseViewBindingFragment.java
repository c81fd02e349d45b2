/*
 * Subclasses supply inflateBinding and initView. onCreateView stores the binding in mBinding.
 * onViewCreated then registers with EventBus when isEventBusEnabled returns true and calls
 * initView, and onDestroyView unregisters. mContext is set in onAttach, which runs before
 * onCreateView. page and pageSize hold paging state that subclasses read and change.
 */
package app.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

import app.lib.android.utils.ToastUtils;
import app.ui.dialog.PermissionDialog;

/**
 * ViewBinding 片段基类：创建视图绑定、分页参数、EventBus 注册和常用页面操作。
 */
public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends Fragment {

    protected VB mBinding;
    protected Context mContext;
    /** 当前页码，从 1 开始 */
    protected int page = 1;
    protected int pageSize = 10;
    private PermissionDialog permissionDialog;

    protected abstract VB inflateBinding();

    protected abstract void initView();

    /** 列表为空时的钩子 */
    protected void onDataEmpty() {
    }

    /** 返回 true 时在视图存在期间注册 EventBus */
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflateBinding receives no inflater or container, so the subclass inflates without a
        // parent.
        mBinding = inflateBinding();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check avoids a second register, which EventBus refuses with an
        // exception.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView runs after registration, so events posted while it runs already reach this
        // fragment.
        initView();
    }

    @Override
    public void onDestroyView() {
        // This checks registration rather than isEventBusEnabled, so it also undoes a registration
        // made elsewhere.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    /** 申请权限时顶部显示的用途说明，首次取用时创建 */
    public PermissionDialog getPermissionDialog() {
        if (permissionDialog == null) {
            // Built from requireContext, so the first call must come while the fragment is
            // attached. Later calls reuse the same dialog.
            permissionDialog = new PermissionDialog(requireContext());
        }
        return permissionDialog;
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /** 去掉首尾空白后的输入内容 */
    public String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    public boolean isTextEmpty(TextView textView) {
        return TextUtils.isEmpty(getText(textView));
    }
}
