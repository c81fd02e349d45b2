/*
 * Drives the settings screens in Robolectric. Each test creates its own account through
 * StandIn.newUser, opens a screen with open, clicks its views and builds the screens it starts
 * with follow. leave logs out after every test. Dialogs are answered with confirm and fields
 * filled with type. SMS codes come from sms, or from codeSent, which first presses the screen's
 * code button. Results are checked on toasts, started intents, finishing state and fresh
 * RequestClient reads, and steps that need a reply are waited for with StandIn.until rather than
 * asserted at once.
 */
package com.quarolin.agent.tabfour.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.quarolin.agent.R;
import com.quarolin.agent.StandIn;
import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.common.base.MyCommonWebPageActivity;
import com.quarolin.agent.common.model.BodyValididCardNo;
import com.quarolin.agent.tabfour.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;

/** Settings and account security against the backend stand-in, each with an account of its own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsTest {

    /** Opens the screen, dropping the screens others asked for before it. */
    static <T extends Activity> T open(Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so the loop drains every start
        // queued on the application, and StandIn.idle is called after each one taken. The new
        // screen's own starts are then the first a test reads.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            StandIn.idle();
        }
        // setup() runs create, start and resume, so views and their listeners exist before the
        // test clicks them.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Waits for the screen to open another and opens that one. */
    static Activity follow(Activity from) throws Exception {
        // peekNextStartedActivity leaves the intent queued, so the wait does not consume it;
        // getNextStartedActivity then takes it.
        StandIn.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is looked up by the intent's component name, and asSubclass throws
        // ClassCastException if it is not an Activity. Passing the intent to buildActivity hands
        // its extras to the next screen.
        Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    static void confirm() {
        // getLatestDialog gives the dialog shown last, so this answers only the most recent one;
        // with no dialog it fails with a NullPointerException.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the SMS code sent to the number. */
    static String sms(String tel) {
        // A one-element array carries the code out of the lambda, which may only capture
        // effectively final locals.
        String[] code = new String[1];
        StandIn.until(() -> {
            try {
                // An AssertionError from StandIn.hook is treated as "not yet" and turned into
                // false, so until asks again; any other exception escapes the lambda.
                code[0] = StandIn.hook("sms", "{\"phone\":\"" + tel + "\"}");
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        return code[0];
    }

    @After
    public void leave() {
        // Logging out after each test keeps the next test's session from starting with this test's
        // account.
        StandIn.logout();
    }

    @Test
    public void logOut() {
        StandIn.newUser("");
        MoreSettingActivity settings = open(MoreSettingActivity.class);
        settings.findViewById(R.id.stvLoginOut).performClick();
        // confirm answers the logout dialog. The session's user must be null straight away, and
        // LoginActivity must be the next screen started.
        confirm();
        assertNull(UserSession.getInstance().getUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hubRoutesSecurityPasswordByCodeClearsCacheAndChecksVersion() throws Exception {
        StandIn.newUser("");
        MoreSettingActivity settings = open(MoreSettingActivity.class);
        StandIn.tap(settings.findViewById(R.id.rlSafePwd));
        // The first account has no security code, so the tap routes straight to
        // ForgetSafePswActivity with the extra isExist set to "false".
        StandIn.until(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent set = shadowOf(settings).getNextStartedActivity();
        assertEquals(ForgetSafePswActivity.class.getName(), set.getComponent().getClassName());
        assertEquals("false", set.getStringExtra("isExist"));
        // A second account, created with securityCode 135246 among its extra fields, makes the
        // same row open a menu instead, which follow builds so its two rows can be tapped.
        StandIn.newUser(",\"securityCode\":\"135246\"");
        StandIn.tap(settings.findViewById(R.id.rlSafePwd));
        Activity menu = follow(settings);
        StandIn.tap(menu.findViewById(R.id.llUpdatePwd));
        assertEquals(VerificationSafePwdActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        StandIn.tap(menu.findViewById(R.id.llForgetPwd));
        assertEquals(ForgetSafePswActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        StandIn.tap(settings.findViewById(R.id.rlClear));
        // The cache toast is asserted right after confirm, while the version toast is waited for
        // with until.
        confirm();
        assertEquals("清楚缓存成功", ShadowToast.getTextOfLatestToast());
        StandIn.tap(settings.findViewById(R.id.rlCheckVersion));
        StandIn.until(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toast history keeps the second wait from passing on the toast the first
        // check already raised.
        ShadowToast.reset();
        SettingActivity plain = open(SettingActivity.class); // the plain settings screen checks the version too
        StandIn.tap(plain.findViewById(R.id.rlCheckVersion));
        StandIn.until(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginPasswordChanged() {
        String tel = StandIn.newUser("");
        UpdatePwdActivity screen = open(UpdatePwdActivity.class);
        // A wrong old password must raise the error toast and leave the screen open. The new
        // password is typed identically in both fields.
        type(screen, R.id.etOldPassword, "Wrong@2024");
        type(screen, R.id.etPassword, "New@20245");
        type(screen, R.id.etPwdAgain, "New@20245");
        screen.findViewById(R.id.stvUpdatePwd).performClick();
        StandIn.until(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // Only the old password is retyped; the new ones stay in their fields from the first
        // attempt. Logging in with New@20245 afterwards shows the change reached the backend.
        type(screen, R.id.etOldPassword, "Test@2024");
        screen.findViewById(R.id.stvUpdatePwd).performClick();
        StandIn.until(screen::isFinishing);
        StandIn.login(tel, "New@20245");
    }

    /** Asks for a code to the number with the screen's code button and waits for its countdown. */
    static String codeSent(Activity screen, String tel) {
        screen.findViewById(R.id.getPhoneCodeBtn).performClick();
        // confirm answers the dialog the code button raises before the code is requested.
        confirm();
        StandIn.until(() -> ((TextView) screen.findViewById(R.id.getPhoneCodeBtn)).getText().toString().endsWith("s"));
        return sms(tel);
    }

    @Test
    public void phoneChangedWithCodesToOldAndNewNumber() throws Exception {
        String tel = StandIn.newUser("");
        // The clPhoneUpdate route verifies the old number first. Its code is typed on the next
        // screen, then the following screen takes the new number with its own code.
        Activity choice = open(UpdatePhoneActivity.class);
        choice.findViewById(R.id.clPhoneUpdate).performClick();
        Activity step = follow(choice);
        type(step, R.id.etPhoneCode, codeSent(step, tel));
        step.findViewById(R.id.btSubmit).performClick();
        Activity result = follow(step);
        // The new number keeps everything after the first three characters behind a 137 prefix,
        // e.g. 13812345678 becomes 13712345678.
        String newTel = "137" + tel.substring(3);
        type(result, R.id.etPhone, newTel);
        type(result, R.id.etPhoneCode, codeSent(result, newTel));
        result.findViewById(R.id.btSubmit).performClick();
        StandIn.until(result::isFinishing);
        // Reading the user's info afresh confirms the number changed on the backend, not only on
        // screen.
        assertEquals(newTel, StandIn.await(RequestClient.getInstance().userInfo()).tel);
    }

    @Test
    public void phoneChangedByRealNameRefusedWithWrongCard() throws Exception {
        // The account is created with an ID card and a bank card. The screen then gets the
        // matching ID card but a bank card differing in its last digit.
        String tel = StandIn.newUser(",\"idCard\":\"330102199505055678\",\"bankCard\":\"6222020000000001\"");
        Activity screen = open(ChangePhoneStep1Activity.class);
        String newTel = "136" + tel.substring(3);
        type(screen, R.id.etIDCard, "330102199505055678");
        type(screen, R.id.etBankCard, "6222020000000009");
        type(screen, R.id.etPhone, newTel);
        type(screen, R.id.etPhoneCode, codeSent(screen, newTel));
        screen.findViewById(R.id.btSubmit).performClick();
        StandIn.until(() -> "银行卡号不正确".equals(ShadowToast.getTextOfLatestToast()));
        // Only the bank card is corrected; the code from the first attempt is submitted again
        // without a new request.
        type(screen, R.id.etBankCard, "6222020000000001");
        screen.findViewById(R.id.btSubmit).performClick();
        StandIn.until(screen::isFinishing);
        assertEquals(newTel, StandIn.await(RequestClient.getInstance().userInfo()).tel);
    }

    @Test
    public void securityPasswordSetRefusedWhenSequentialAndChanged() throws Exception {
        // The ID card given at creation fills the forgot-password screen. That leads to the SMS
        // step, whose dialog confirm answers before the code is typed.
        String tel = StandIn.newUser(",\"idCard\":\"330102199505055678\"");
        MoreSettingActivity settings = open(MoreSettingActivity.class);
        StandIn.tap(settings.findViewById(R.id.rlSafePwd));
        Activity forget = follow(settings);
        type(forget, R.id.setIDCard, "330102199505055678");
        forget.findViewById(R.id.stvNext).performClick();
        Activity smsStep = follow(forget);
        confirm();
        type(smsStep, R.id.setText, sms(tel));
        Activity set = follow(smsStep);
        // 123456 is refused at once, with its toast asserted without waiting. 135246 passes and
        // leads to a screen where it is entered again.
        type(set, R.id.setText, "123456");
        set.findViewById(R.id.stvNext).performClick();
        assertEquals("不可设置连续的数字", ShadowToast.getTextOfLatestToast());
        type(set, R.id.setText, "135246");
        set.findViewById(R.id.stvNext).performClick();
        Activity again = follow(set);
        type(again, R.id.setText, "135246");
        again.findViewById(R.id.stvSure).performClick();
        StandIn.until(again::isFinishing);
        // securityCodeExist must answer "true" after the second entry, and MoreSettingActivity is
        // the screen started when the flow ends.
        assertEquals("true", StandIn.await(RequestClient.getInstance().securityCodeExist()));
        assertEquals(MoreSettingActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // The change route works the same way: VerificationSafePwdActivity checks the current code
        // 135246, then the new code 975310 is entered twice.
        Activity verify = open(VerificationSafePwdActivity.class);
        type(verify, R.id.setText, "135246");
        verify.findViewById(R.id.stvNext).performClick();
        Activity other = follow(verify);
        type(other, R.id.setText, "975310");
        other.findViewById(R.id.stvNext).performClick();
        Activity otherAgain = follow(other);
        type(otherAgain, R.id.setText, "975310");
        otherAgain.findViewById(R.id.stvSure).performClick();
        StandIn.until(otherAgain::isFinishing);
        // The test ends by sending 975310 through validIdCardNo and awaiting the reply.
        StandIn.await(RequestClient.getInstance().validIdCardNo(new BodyValididCardNo("", "975310", "1", "")));
    }

    @Test
    public void systemPermissionRowsOpenSystemSettings() {
        StandIn.newUser("");
        SystemPermissionActivity screen = open(SystemPermissionActivity.class);
        // Each row's intent is read right after the tap. The photo row opens this package's app
        // details page, and the notice row opens notification settings with the package in
        // EXTRA_APP_PACKAGE.
        StandIn.tap(screen.findViewById(R.id.sllPhoto));
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + screen.getPackageName(), details.getDataString());
        StandIn.tap(screen.findViewById(R.id.sllNotice));
        Intent notices = shadowOf(screen).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, notices.getAction());
        assertEquals(screen.getPackageName(), notices.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void accountDeletionConfirmed() {
        StandIn.newUser("");
        DeleteAccountActivity screen = open(DeleteAccountActivity.class);
        screen.findViewById(R.id.tvConfirm).performClick();
        // Both the toast and finishing are asserted straight after the click, with no wait.
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aboutPageOpensAgreement() {
        StandIn.newUser("");
        AboutUsActivity about = open(AboutUsActivity.class);
        // The version label is "V" followed by UserSession.appVersion.
        assertEquals("V" + UserSession.appVersion, ((TextView) about.findViewById(R.id.tvAppVersion)).getText().toString());
        StandIn.until(() -> {
            // The click is repeated inside until, each round taking the started intent, until one
            // carries a link URL containing "/h5/agreement/". A missing intent or extra fails the
            // check, and the loop clicks again.
            about.findViewById(R.id.llPrivacyProtocol).performClick();
            Intent page = shadowOf(about).getNextStartedActivity();
            return page != null && page.getStringExtra(MyCommonWebPageActivity.KEY_LINK_URL) != null && page.getStringExtra(MyCommonWebPageActivity.KEY_LINK_URL).contains("/h5/agreement/");
        });
    }

    @Test
    public void notificationSettingsKeepDataPush() {
        StandIn.newUser("");
        NotificationSettingActivity screen = open(NotificationSettingActivity.class);
        Switch dataPush = screen.findViewById(R.id.swDataPush);
        // Data push starts checked. After it is unchecked, a second instance of the screen must
        // show it unchecked, so the choice outlives the first screen.
        assertTrue(dataPush.isChecked());
        dataPush.setChecked(false);
        Switch again = open(NotificationSettingActivity.class).findViewById(R.id.swDataPush);
        assertFalse(again.isChecked());
    }
}
