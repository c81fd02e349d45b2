/*
 * Base for camera screens, with the same title-bar, login, font-scale and analytics handling as
 * MyBaseActivity, plus status bar styling and image upload. setStatusBar lets the window draw
 * under a transparent status bar, tries to turn the icons dark, then colors statusBarView, which
 * stays null until assigned from outside this class. uploadImages splits images into local files
 * and remote URLs and reports URL lists to a BatchUploader listener. onResume does not track login
 * transitions.
 */
package com.quarolin.agent.common.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.core.UserSession;
import app.core.base.util.common.DeviceUtils;
import app.date.StatusBarUtils;
import app.upload.BatchUploader;

import com.quarolin.agent.MainActivity;
import com.quarolin.agent.R;
import com.quarolin.agent.common.upload.ImageData;
import com.quarolin.agent.tabfour.login.LoginActivity;
import com.libray.basetools.basecamera.BaseCameraActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MyBaseCameraActivity extends BaseCameraActivity {

    /**
     * Background view tinted by applyStatusBarColor; while it is null, coloring is skipped.
     */
    public View statusBarView;


    private boolean pendingFlag = false;



    /**
     * Always true; a public hook that subclasses may override.
     */
    public boolean isAccessAllowed() {
        return true;
    }
    /**
     * Run from setContentView; wires ab_back, when present, to onBackClicked.
     */
    private void initActionBar() {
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
     * Example: ["a","b","c"] gives "a,b,c"; a null or empty list gives an empty string, and null
     * elements appear as the text null.
     */
    public String joinWithComma(List<String> list) {
        if (list == null || list.size() == 0) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                sb.append(list.get(i));
            } else {
                sb.append("," + list.get(i));
            }
        }
        return sb.toString();

    }

    /**
     * Reads the platform's status_bar_height dimension in pixels, returning 0 when the resource id
     * is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    public void onBackClicked(View v) {
        finish();
    }

    /**
     * Order matters: the window is made transparent first, icon darkening follows, and the color
     * goes on statusBarView last. Example: darkText true with Color.WHITE on API 21 outside MIUI
     * or Flyme paints light gray instead.
     */
    public void setStatusBar(boolean darkText, int applyColor) {
        setTransparentStatusBar();
        if (darkText) {
            if (Build.VERSION.SDK_INT >= 23 || DeviceUtils.isMiui() || DeviceUtils.isFlyme()) {
                setStatusBarDarkMode(true);
            } else {
                // 无法设置深色图标时，用浅灰底色代替白色
                if (applyColor == Color.WHITE) {
                    applyColor = Color.LTGRAY;
                }
            }
        }
        applyStatusBarColor(applyColor);
    }

    /**
     * Tries three independent mechanisms in turn; each reflective attempt catches its own
     * exception, so a device lacking the MIUI or Meizu fields just skips that block.
     */
    private void setStatusBarDarkMode(boolean isDarkMode) {
        try {
            // MIUI：通过反射调用 setExtraFlags
            Window window = getWindow();
            Class<? extends Window> clazz = getWindow().getClass();
            Class<?> miuiLayoutParamsClass = null;
            miuiLayoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = miuiLayoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(miuiLayoutParamsClass);
            Method setExtraFlagsMethod = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (isDarkMode) {
                // setExtraFlags takes a value and a mask: passing the flag as both sets the bit,
                // while 0 with the flag as mask clears it.
                setExtraFlagsMethod.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                setExtraFlagsMethod.invoke(window, 0, darkModeFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // 获取窗口
            Window window = getWindow();
            // 获取布局参数
            WindowManager.LayoutParams lp = window.getAttributes();
            // 获取 flag 字段和 meizuFlags 字段的反射对象
            Field flagField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            flagField.setAccessible(true);
            meizuFlagsField.setAccessible(true);
            // 获取 flag 的值
            int flag = flagField.getInt(null);
            // 获取当前 meizuFlags 的值
            int meizuFlags = meizuFlagsField.getInt(lp);
            // 设置或取消 flag
            if (isDarkMode) {
                // OR sets the dark-icon bit and AND with its complement clears it, leaving the
                // other meizuFlags bits untouched.
                meizuFlags |= flag;
            } else {
                meizuFlags &= ~flag;
            }
            // 更新 meizuFlags 的值
            meizuFlagsField.setInt(lp, meizuFlags);
            // 重新设置 LayoutParams
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On API 23 and up, dark mode replaces the decor's system UI flags with fullscreen layout
        // plus light status bar, which drops the LAYOUT_STABLE flag set by
        // setTransparentStatusBar.
        if (Build.VERSION.SDK_INT >= 23 && isDarkMode) {
            //Android6.0+
            // 设置状态栏图标为深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void applyStatusBarColor(int color) {

        if (statusBarView != null) statusBarView.setBackgroundColor(color);

    }

    /**
     * API 21 and up get a transparent status bar with content laid out beneath it; API 19 and 20
     * fall back to the translucent flag; older versions are left unchanged.
     */
    private void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 内容延伸到状态栏下方，状态栏透明
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(flags);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void setTitleText(String title) {
        View titleText = findViewById(R.id.ab_title);
        if (titleText != null) {
            ((TextView) titleText).setText(title);
        }
    }
    // 跳转到主页的指定Tab
    public void goToMainTab(int tabIndex) {
        // CLEAR_TOP returns to an existing MainActivity and finishes the activities above it; the
        // tab index travels in EXTRA_TAB_INDEX.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(MainActivity.EXTRA_TAB_INDEX, tabIndex);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDesignSize(720, 1280);
        // Equal scaledDensity and density make sp sizes ignore the system font scale, e.g. 14sp
        // stays 28px at density 2.0.
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        dm.scaledDensity = dm.density;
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
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        dm.scaledDensity = dm.density;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Null or empty input reports null to the listener at once, if one is given.
     */
    public void uploadImages(List<ImageData> list, BatchUploader.BatchListener listener) {
        if (list == null || list.size() == 0) {
            if (listener != null) listener.onUploaded(null);
            return;
        }

        // 按类型分组
        ArrayList<String> localList = new ArrayList<>();
        ArrayList<String> urlList = new ArrayList<>();
        // Items that are neither local nor remote are dropped.
        for (int i = 0; i < list.size(); i++) {
            ImageData imageData = list.get(i);
            if (imageData.isLocal()) {
                localList.add(list.get(i).localPath);
            } else if (imageData.isRemote()) {
                urlList.add(list.get(i).remoteUrl);
            }
        }

        // Outcomes: with nothing usable, null is reported; with only remote URLs, they are
        // reported as they are without uploading; with any local path, a BatchUploader is built
        // over the local paths with the listener and resume is called on it.
        if (localList.size() == 0 && urlList.size() == 0) {
            listener.onUploaded(null);
        } else if (localList.size() == 0 && urlList.size() != 0) {
            listener.onUploaded(urlList);
        } else {
            // 上传附件
            BatchUploader batchUploader = new BatchUploader(activity, localList, listener);
            batchUploader.resume();
        }


    }

    @Override
    public void setContentView(int layoutResID) {
        // initActionBar needs the new layout in place, so it runs after super.setContentView,
        // followed by a white status bar.
        super.setContentView(layoutResID);
        // 初始化标题栏的返回按钮
        initActionBar();

        StatusBarUtils.setStatusBarColor(activity, getResources().getColor(R.color.white));


    }


}
