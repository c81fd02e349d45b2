/*
 * Covers the app's start flow against StubServer, with a new Robolectric application for each
 * test. It checks first-run consent and the guide, routing on later launches, password and SMS
 * logins, password reset, the forced-update dialog, and the handling of an expired token. The
 * server keeps its state across tests in one JVM, so the reset test uses its own account and the
 * update test restores the version hook.
 */
package com.quarolin.agent;

import static com.quarolin.agent.StandIn.AGENT_PWD;
import static com.quarolin.agent.StandIn.AGENT_TEL;
import static com.quarolin.agent.StandIn.hook;
import static com.quarolin.agent.StandIn.idle;
import static com.quarolin.agent.StandIn.tap;
import static com.quarolin.agent.StandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.quarolin.agent.common.base.MyCommonWebPageActivity;
import com.quarolin.agent.tabfour.login.ForgetPasswordActivity;
import com.quarolin.agent.tabfour.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.storage.SpUtils;

/** The start against the stand-in: consent, guide, logins, password reset, update dialog, 401. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of any activity that sends requests.
        StandIn.start();
    }

    /** The next activity the given one starts. */
    static Intent next(Activity activity) {
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call gives the next one.
        // The array lets the lambda hand the intent out.
        until(() -> (intent[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** The view of the last shown dialog that has it. */
    static View dialogView(int id) {
        View view = null;
        // A later dialog overwrites an earlier match, so the most recently shown open dialog wins;
        // the result is null when no open dialog has the id.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                view = dialog.findViewById(id);
            }
        }
        return view;
    }

    static String dialogText(int id) {
        return ((TextView) dialogView(id)).getText().toString();
    }

    static void assertToast(String text) {
        // String.valueOf keeps a missing toast from throwing; it is then compared as "null".
        until(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    static LoginActivity login(String tel, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etAccount.setText(tel);
        login.etPassword.setText(pwd);
        tap(login.rememberCb);
        tap(login.stvLogin);
        return login;
    }

    @Test
    public void firstRunConsentThenGuideThenLogin() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals("服务与隐私协议", dialogText(R.id.tv_dialog_title));
        // The agreement link is only usable once the URL has arrived from the server, so the test
        // waits for the private field to be set.
        until(() -> ReflectionHelpers.getField(start, "serviceAgreementUrl") != null);
        tap(dialogView(R.id.register_url));
        assertTrue(next(start).getStringExtra(MyCommonWebPageActivity.KEY_LINK_URL).contains("app.service_agt"));

        // Counting toasts before agreeing lets the last assertion catch any toast raised
        // afterwards.
        int shown = ShadowToast.shownToastCount();
        tap(dialogView(R.id.btn_ok));
        Intent guideIntent = next(start);
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ((androidx.viewpager2.widget.ViewPager2) guide.findViewById(R.id.viewPager2)).setCurrentItem(2);
        tap(guide.findViewById(R.id.btn_start));
        assertTrue(SpUtils.getBoolean("is_first_guide"));
        assertEquals(LoginActivity.class.getName(), next(guide).getComponent().getClassName());
        // 同意 started Umeng, which toasts (from a thread of its own) when its asms library is missing or a push or share SDK is too old
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void refusedConsentClosesTheApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        tap(dialogView(R.id.btn_cancel));
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void laterLaunchOpensLoginWithoutTokenElseMain() {
        // Both flags mark consent and the guide as done, so the launch goes straight to routing.
        SpUtils.putBoolean("is_first_login", true);
        SpUtils.putBoolean("is_first_guide", true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Advances the main looper by 1.5 s so any delayed routing on the start screen runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertEquals(LoginActivity.class.getName(), next(start).getComponent().getClassName());
        // With a token stored, the same launch routes to MainActivity instead.
        SpUtils.put("user_token", "token");
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void passwordLoginOpensMainWithHomeData() {
        LoginActivity login = login(AGENT_TEL, AGENT_PWD);
        Intent mainIntent = next(login);
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        // The home message comes from the stub server, so seeing it shows that this login's token
        // is accepted.
        until(() -> "设备离线提醒".contentEquals(((TextView) main.findViewById(R.id.tvHomeMessage)).getText()));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = login(AGENT_TEL, "Wrong@2024");
        assertToast("账号或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        // No dialog may still be showing, which means the loading box was closed on the error.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)); // no loading box left
    }

    @Test
    public void smsCodeLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.tvLoginCode);
        login.etAccount.setText(AGENT_TEL);
        tap(login.getPhoneCodeBtn);
        // Confirms the dialog that appears before the code is sent.
        tap(dialogView(R.id.btn_ok));
        assertToast("获取验证码成功");
        // The sms hook returns the code the server issued for this phone, in place of reading a
        // text message.
        login.etPhoneCode.setText(hook("sms", "{\"phone\":\"" + AGENT_TEL + "\"}"));
        tap(login.rememberCb);
        tap(login.stvLogin);
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(SpUtils.getString("user_token").length() > 0);
    }

    @Test
    public void passwordResetWithSmsCode() throws Exception {
        // A second account, so changing its password leaves AGENT_PWD valid for the other tests
        // sharing the server.
        String tel = "13800000002";
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        forget.etPhone.setText(tel);
        tap(forget.getPhoneCodeBtn);
        tap(dialogView(R.id.btn_ok));
        assertToast("获取验证码成功");
        forget.etPhoneCode.setText(hook("sms", "{\"phone\":\"" + tel + "\"}"));
        forget.etPassword.setText("Reset@2025");
        tap(forget.findViewById(R.id.stvRecoverPwd));
        assertToast("找回密码成功");
        assertTrue(forget.isFinishing());
        login(tel, "Reset@2025");
        assertToast("登录成功");
    }

    @Test
    public void newerVersionShowsUpdateDialogThenDownloadsAndAsksToInstall() throws Exception {
        String url = StandIn.start().baseUrl() + "files/start.png";
        // The hook makes the server report a newer forced update, whose download is a file the
        // server itself serves.
        hook("version", "{\"versionNo\":\"V9.9.9\",\"forceUpdate\":\"1\",\"downUrl\":\"" + url + "\"}");
        try {
            StandIn.login();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            until(() -> dialogView(R.id.tv_version_code) != null);
            assertEquals("V9.9.9", dialogText(R.id.tv_version_code));
            // Granted before confirming, so no storage permission request comes between the tap
            // and the download.
            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            tap(dialogView(R.id.btn_ok));
            // Reaching the unknown-sources settings screen shows that the flow got as far as
            // installing.
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, next(main).getAction());
        } finally {
            // Resets the version hook even when the test fails, so later tests in this JVM do not
            // get the update dialog.
            hook("version", "{\"versionNo\":\"V1.7.2\",\"forceUpdate\":\"0\"}");
        }
    }

    @Test
    public void unauthorizedAnswerReturnsToLoginOnce() {
        // A token the server rejects, so the screen's first request is answered with 401.
        SpUtils.put("user_token", "expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = next(main);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("401", intent.getStringExtra("code"));
        assertEquals("", SpUtils.getString("user_token"));
        // Fifty more idles give the other pending requests time to fail as well; no second login
        // screen may open.
        for (int i = 0; i < 50; i++) {
            idle();
        }
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
