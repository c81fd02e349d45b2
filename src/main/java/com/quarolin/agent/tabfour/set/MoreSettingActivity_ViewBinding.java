/*
 * Binds the ten settings rows of MoreSettingActivity to its onClick handler and later releases
 * them. The constructor looks up each row by id under the given root view, keeps a reference to it
 * and installs a debouncing listener that forwards the click to target.onClick, which switches on
 * the view id. unbind reverses this: it clears the target first, so a second call throws, then
 * removes each listener and drops each view reference.
 */
package com.quarolin.agent.tabfour.set;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarolin.agent.R;

/**
 * 首页-设置
 *
 */
public class MoreSettingActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is what marks the bindings as already cleared.
     */
    private MoreSettingActivity target;

    /**
     * One field per bound row, kept only so unbind can remove its listener.
     */
    private View viewLoginOut;
    private View viewSetPwd;
    private View viewSafePwd;
    private View viewUpdatePhone;
    private View viewMessageNotice;
    private View viewClear;
    private View viewAboutUs;
    private View viewCheckVersion;
    private View viewSyePermission;
    private View viewClearAccount;

    @UiThread
    public MoreSettingActivity_ViewBinding(MoreSettingActivity target) {
        // Uses the window's decor view as the search root, so every row in the content layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreSettingActivity_ViewBinding(final MoreSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at once if the id is missing from the layout; the description
        // string names the method in that error.
        view = Utils.findRequiredView(source,R.id.stvLoginOut, "method 'onClick'");
        viewLoginOut = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double
        // tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The remaining rows repeat the same find, store and forward steps, and all of them feed
        // the single onClick switch.
        view = Utils.findRequiredView(source, R.id.rlSetPwd, "method 'onClick'");
        viewSetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlSafePwd, "method 'onClick'");
        viewSafePwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlUpdatePhone, "method 'onClick'");
        viewUpdatePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlMessageNotice, "method 'onClick'");
        viewMessageNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlClear, "method 'onClick'");
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlAboutUs, "method 'onClick'");
        viewAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlCheckVersion, "method 'onClick'");
        viewCheckVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlSyePermission, "method 'onClick'");
        viewSyePermission = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlClearAccount, "method 'onClick'");
        viewClearAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreSettingActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else, so any later unbind call hits the guard above.
        this.target = null;

        // Each anonymous listener captures target, so removing it stops the view from keeping the
        // activity reachable; nulling the field then drops the view itself.
        viewLoginOut.setOnClickListener(null);
        viewLoginOut = null;
        viewSetPwd.setOnClickListener(null);
        viewSetPwd = null;
        viewSafePwd.setOnClickListener(null);
        viewSafePwd = null;
        viewUpdatePhone.setOnClickListener(null);
        viewUpdatePhone = null;
        viewMessageNotice.setOnClickListener(null);
        viewMessageNotice = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewAboutUs.setOnClickListener(null);
        viewAboutUs = null;
        viewCheckVersion.setOnClickListener(null);
        viewCheckVersion = null;
        viewSyePermission.setOnClickListener(null);
        viewSyePermission = null;
        viewClearAccount.setOnClickListener(null);
        viewClearAccount = null;
    }
}
