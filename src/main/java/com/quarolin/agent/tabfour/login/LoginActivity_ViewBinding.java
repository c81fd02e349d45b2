/*
 * Connects LoginActivity to its layout by id. Thirteen view fields are filled, and each of the
 * eight clickable views is wired to LoginActivity.onClick through a DebouncingOnClickListener.
 * ButterKnife.bind in onCreate creates this binder. unbind reverses the work by nulling the fields
 * and removing the listeners, and it can run only once.
 */
package com.quarolin.agent.tabfour.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarolin.agent.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds the activity and every clickable view, so that unbind can remove each listener again.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View rememberCbView;
    private View stvLoginView;
    private View tvLoginCodeView;
    private View tvForgetPwdView;
    private View ivPasswordEyeView;
    private View ivLoginAccountClearView;
    private View getPhoneCodeBtnView;
    /**
     * tvOneLogin has a click listener but no field in the activity, so only this binder keeps a
     * reference to it.
     */
    private View tvOneLoginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no root view given, this uses the window's decor view, so any view in the
        // activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has another type, and the
        // description string names the field in that error.
        target.sllPwd = Utils.findRequiredViewAsType(source, R.id.sllPwd, "field 'sllPwd'", ShapeLinearLayout.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
        target.sllCode = Utils.findRequiredViewAsType(source, R.id.sllCode, "field 'sllCode'", ShapeLinearLayout.class);
        target.loginTv = Utils.findRequiredViewAsType(source, R.id.loginTv, "field 'loginTv'", TextView.class);
        // Views that are both fields and click targets are found once, cast into the field, stored
        // here for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.rememberCb, "field 'rememberCb' and method 'onClick'");
        target.rememberCb = Utils.castView(view, R.id.rememberCb, "field 'rememberCb'", ImageView.class);
        rememberCbView = view;
        // DebouncingOnClickListener drops a repeat click that follows too quickly, and doClick
        // passes the view on, so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stvLogin, "field 'stvLogin' and method 'onClick'");
        target.stvLogin = Utils.castView(view, R.id.stvLogin, "field 'stvLogin'", ShapeTextView.class);
        stvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLoginCode, "field 'tvLoginCode' and method 'onClick'");
        target.tvLoginCode = Utils.castView(view, R.id.tvLoginCode, "field 'tvLoginCode'", TextView.class);
        tvLoginCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvForgetPwd, "field 'tvForgetPwd' and method 'onClick'");
        target.tvForgetPwd = Utils.castView(view, R.id.tvForgetPwd, "field 'tvForgetPwd'", TextView.class);
        tvForgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.etPhoneCode, "field 'etPhoneCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivPasswordEye, "field 'ivPasswordEye' and method 'onClick'");
        target.ivPasswordEye = Utils.castView(view, R.id.ivPasswordEye, "field 'ivPasswordEye'", ImageView.class);
        ivPasswordEyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLoginAccountClear, "field 'ivLoginAccountClear' and method 'onClick'");
        target.ivLoginAccountClear = Utils.castView(view, R.id.ivLoginAccountClear, "field 'ivLoginAccountClear'", ImageView.class);
        ivLoginAccountClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getPhoneCodeBtn, "field 'getPhoneCodeBtn' and method 'onClick'");
        target.getPhoneCodeBtn = Utils.castView(view, R.id.getPhoneCodeBtn, "field 'getPhoneCodeBtn'", Button.class);
        getPhoneCodeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the click handler is bound here, since no activity field needs this view.
        view = Utils.findRequiredView(source, R.id.tvOneLogin, "method 'onClick'");
        tvOneLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws because target was already cleared, which also stops listeners from
        // being removed twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field this binder set, so the activity keeps no views after unbind.
        target.sllPwd = null;
        target.etAccount = null;
        target.sllCode = null;
        target.loginTv = null;
        target.rememberCb = null;
        target.stvLogin = null;
        target.tvLoginCode = null;
        target.tvForgetPwd = null;
        target.etPassword = null;
        target.etPhoneCode = null;
        target.ivPasswordEye = null;
        target.ivLoginAccountClear = null;
        target.getPhoneCodeBtn = null;

        // Each listener is removed before its stored view is dropped, so later taps cannot reach
        // onClick on an unbound activity.
        rememberCbView.setOnClickListener(null);
        rememberCbView = null;
        stvLoginView.setOnClickListener(null);
        stvLoginView = null;
        tvLoginCodeView.setOnClickListener(null);
        tvLoginCodeView = null;
        tvForgetPwdView.setOnClickListener(null);
        tvForgetPwdView = null;
        ivPasswordEyeView.setOnClickListener(null);
        ivPasswordEyeView = null;
        ivLoginAccountClearView.setOnClickListener(null);
        ivLoginAccountClearView = null;
        getPhoneCodeBtnView.setOnClickListener(null);
        getPhoneCodeBtnView = null;
        tvOneLoginView.setOnClickListener(null);
        tvOneLoginView = null;
    }
}
