/*
 * Base screen that answers login checks from whether UserSession holds a user, and can open
 * LoginActivity when none does. It pins text scaling to screen density on create and restart,
 * starts the push agent on create, and reports pause/resume to analytics. onResume remembers the
 * login state from the previous resume, so a subclass can override onLoggedIn to react when a user
 * has logged in while the screen was away.
 */
package com.quarolin.agent.main.view;

import android.os.Bundle;
import android.util.DisplayMetrics;

import app.core.UserSession;
import app.date.StringUtils;
import app.storage.SpUtils;
import com.quarolin.agent.ApplicationContext;
import com.quarolin.agent.tabfour.login.LoginActivity;
import com.libray.basetools.activity.BaseMainActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class MyBaseMainActivity extends BaseMainActivity {


    /**
     * Stays -1 until the first onResume records a baseline, so that first resume never counts as a
     * login change.
     */
    private int lastLoginState = -1; // 0表示退出，1表示登录
    private boolean needGestureCheck =false; // 初始设置为false

    private void clearGestureLock() {
        if (needGestureCheck ) {
            if (!StringUtils.isValid(context)){
                SpUtils.init(ApplicationContext.appContext);
                SpUtils.putBoolean("gesture_security", false);
                needGestureCheck = false;
            }
        }
    }

    @Override
    public boolean isLogin() {
        return checkLogin(false);
    }

    @Override
    public boolean checkLogin(boolean isJump) {
        // The session user is the only login test; isJump only decides whether LoginActivity is
        // also opened when it is missing.
        if (UserSession.getInstance().getUser() == null) {
            if (isJump) {
                openActivity(LoginActivity.class);
            }
            return false;
        }
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Making scaledDensity equal to density makes sp-sized text render like dp, ignoring the
        // system font scale; onRestart applies this again so it holds when the screen returns.
        metrics.scaledDensity = metrics.density;

        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        metrics.scaledDensity = metrics.density;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        boolean isLoggedIn = isLogin();
        // Example: the first resume while logged out stores 0; the user logs in elsewhere; the
        // next resume sees 0 and true, calls onLoggedIn and stores 1. A change from 1 to 0 calls
        // nothing.
        if (lastLoginState == -1) {
            // 初始状态
            lastLoginState = isLoggedIn ? 1 : 0;
        } else {
            // 状态发生变化
            if (lastLoginState == 0 && isLoggedIn) {
                onLoggedIn();
            }
            lastLoginState = isLoggedIn ? 1 : 0;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    // 用户登录后调用的回调方法
    public void onLoggedIn() {
    }





}
