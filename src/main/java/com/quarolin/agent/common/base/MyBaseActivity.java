/*
 * Base screen for activities: each setContentView wires the title bar's back button and paints the
 * status bar white, text sizes are kept independent of the system font scale, and pause and resume
 * are reported to MobclickAgent. Login state comes from UserSession; onResume compares it with the
 * state seen at the previous resume and calls onLoginSuccess when the user went from logged out to
 * logged in.
 */
package com.quarolin.agent.common.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.core.UserSession;
import app.date.StatusBarUtils;

import com.quarolin.agent.ApplicationContext;
import com.quarolin.agent.MainActivity;
import com.quarolin.agent.R;
import com.quarolin.agent.tabfour.login.LoginActivity;
import com.libray.basetools.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class MyBaseActivity extends BaseActivity {



    /**
     * Title bar container found by initActionBar; null when the layout has no layout_ab view.
     */
    public View actionBarLayout;
    private int loginState = -1;     // -1 : 尚未初始化 ,0 : 未登录 , 1 : 已登录
    private boolean pendingFlag = false;


    private void verifyAccess() {
        if (!isAccessAllowed()) {
        }
    }

    /**
     * Always permits access; a public hook that subclasses may override.
     */
    public boolean isAccessAllowed() {
        return true;
    }

    /**
     * Runs after each setContentView, so lookups hit the newly set layout; a missing ab_back
     * simply leaves no listener.
     */
    private void initActionBar() {
        actionBarLayout = findViewById(R.id.layout_ab);

        View backBtn = findViewById(R.id.ab_back);
        if (backBtn != null) {
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClicked(v);
                }
            });
        }

        View obackBtn = findViewById(R.id.ab_back);
        if (obackBtn != null) {
            obackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClicked(v);
                }
            });
        }

        findViewById(R.id.ab_title);
    }

    @Override
    public boolean isLogin(){
        return checkLogin(false);
    }

    @Override
    public boolean checkLogin(boolean redirectWhenNotLogin){


        //判断用户是否登录
        if (UserSession.getInstance().getUser() == null) {
            if (redirectWhenNotLogin) {
                openActivity(LoginActivity.class);
            }
            return false;
        } else {
            return true;
        }

    }


    /**
     * Empty hook that onResume calls when it finds a user after an earlier resume found none.
     */
    public void onLoginSuccess(){

    }

    public void logout() {
        UserSession.getInstance().logout();
        loginState = 0;
        // 退出登录后回到登录页并清空任务栈
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so the login screen becomes its only activity
        // and back cannot return to logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        ApplicationContext.isLogout = true;
    }




    /**
     * Default back action closes this screen; subclasses can override it to intercept the
     * title-bar back button.
     */
    public void onBackClicked(View view) {
        finish();
    }

    public void setTransparentStatusBar() {
        // Does nothing below API 21, where setStatusBarColor is unavailable.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();

            // 内容延伸到状态栏和导航栏下方，状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(flags);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * No-op when the layout lacks ab_title; the view is assumed to be a TextView.
     */
    public void setTitleText(String title){
        View titleText = findViewById(R.id.ab_title);
        if (titleText != null) {
            ((TextView) titleText).setText(title);
        }
    }
    // 跳转到主页的指定Tab
    public void goToMainTab(int tabIndex) {
        Intent intent = new Intent(activity, MainActivity.class);
        // If MainActivity is already in the stack, the activities above it are finished. The tab
        // is passed in MainActivity.EXTRA_TAB_INDEX.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(MainActivity.EXTRA_TAB_INDEX, tabIndex);
        startActivity(intent);
    }






    /**
     * 禁止App字体大小随系统设置变化，保持布局不变
     */
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config=new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics());
        return res;
    }

    //设置屏幕不随系统变大
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting scaledDensity equal to density makes sp equal dp: at density 2.0 with system
        // font scale 1.3, 14sp becomes 28px instead of 36.4px.
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        dm.scaledDensity = dm.density;
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        dm.scaledDensity = dm.density;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the MobclickAgent.onPause call in onPause.
        MobclickAgent.onResume(this);

        // Trace: the first resume stores 0 or 1 without a callback; a resume that sees 0 and then
        // 1 calls onLoginSuccess; going from 1 to 0 only updates the stored state.
        int nowLoginState = isLogin() ? 1 : 0;

        if(loginState == -1){
            //避免在进入初始state的时候调用
            loginState = nowLoginState;
        }else{
            if(loginState == 0 && nowLoginState != 0){
                //登录成功 调用一下 子类的 onLoginSuccess
                onLoginSuccess();
            }
            loginState = nowLoginState;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void setContentView(int layoutResID) {
        // initActionBar must follow super.setContentView so the title bar views exist; the status
        // bar is painted white afterwards.
        super.setContentView(layoutResID);
        // 初始化标题栏的返回按钮
        initActionBar();
        StatusBarUtils.setStatusBarColor(activity, getResources().getColor(R.color.white));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initActionBar();
        StatusBarUtils.setStatusBarColor(activity, getResources().getColor(R.color.white));
    }


}
