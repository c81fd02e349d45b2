/*
 * Drives screens with real touch events on a 360x720 dp xhdpi configuration. touch checks a view's
 * size and position and dispatches a down/up pair at its centre from the root view; word finds
 * visible text; touchWord combines the two. The tests cover login, the home grid, tabs, lists and
 * a web page, checking which activity each tap starts. Each test logs out at the end so the static
 * session does not carry into the next test.
 */
package com.quarolin.agent;

import static com.quarolin.agent.StandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.common.base.MyCommonCdbWebPageActivity;
import com.quarolin.agent.tabfirst.brineno.BrineNoActivity;
import com.quarolin.agent.tabfirst.equipmentmanagement.EquipmentManagementActivity;
import com.quarolin.agent.tabfour.feedback.FeedbackActivity;
import com.quarolin.agent.tabfour.login.LoginActivity;
import com.quarolin.agent.tabfour.wallet.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.UserSession;

/** Screens as a person uses them on a 360x720dp phone: controls show with their words and a tap at their place reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ScreensTest {

    /** Taps where the view stands on the screen: it must be on screen and finger-sized, and the tap goes through its window. */
    static void touch(View view) {
        // At xhdpi the density is 2, so the 40 dp minimum below means at least 80 by 80 pixels.
        float dp = view.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        // The centre is in window coordinates: a 200x100 view at (100, 300) is tapped at (200,
        // 350).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue(view + " is not a finger's size", view.getWidth() >= 40 * dp && view.getHeight() >= 40 * dp);
        assertTrue(view + " is off the screen", x < root.getWidth() && y < root.getHeight());
        // Clears the app's click throttles, so a tap right after another is not dropped.
        StandIn.unthrottle();
        long now = SystemClock.uptimeMillis();
        // Dispatching from the root runs normal hit testing, so a view covered by another one does
        // not receive the tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        StandIn.idle();
    }

    /** The shown view that bears the word, or null. */
    static View word(View view, String text) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth-first in child order, so the first match wins when a word appears twice.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = word(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown word, waiting for it to show first; a word smaller than a finger is tapped through its row. */
    static void touchWord(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        until(() -> word(root, text) != null);
        View target = word(root, text);
        // Climbs to the nearest clickable ancestor, e.g. from a label to its clickable row; touch
        // then checks that row's size.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        touch(target);
    }

    @Test
    public void loginByTouch() {
        StandIn.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etAccount.setText(StandIn.AGENT_TEL);
        login.etPassword.setText(StandIn.AGENT_PWD);
        touch(login.rememberCb);
        touchWord(login, "登录");
        // next consumes the started intent, so each check sees only what the latest tap started.
        assertEquals(MainActivity.class.getName(), StartFlowTest.next(login).getComponent().getClassName());
        StandIn.logout();
    }

    @Test
    public void homeGridTabBarAndMinePageByTouch() {
        StandIn.login();
        // Saves the user's profile into the session before the main screen is built.
        UserSession.getInstance().saveUser(StandIn.await(RequestClient.getInstance().userInfo()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        touchWord(main, "意见反馈");
        assertEquals(FeedbackActivity.class.getName(), StartFlowTest.next(main).getComponent().getClassName());
        // This tap switches tabs without starting an activity; the wallet tap after it starts one.
        touchWord(main, "我的");
        touchWord(main, "我的钱包");
        assertEquals(WalletActivity.class.getName(), StartFlowTest.next(main).getComponent().getClassName());
        StandIn.logout();
    }

    @Test
    public void listRowsShowAndTakeTouches() {
        StandIn.login();
        BrineNoActivity rentals = Robolectric.buildActivity(BrineNoActivity.class).setup().get();
        RecyclerView rows = rentals.findViewById(R.id.rvBrineNo);
        // Waits until the stub server's rows have loaded before touching the first one.
        until(() -> rows.getChildCount() > 0);
        touch(rows.getChildAt(0));
        assertTrue(StartFlowTest.next(rentals).getComponent().getClassName().endsWith("BrineNoDetailActivity"));
        EquipmentManagementActivity devices = Robolectric.buildActivity(EquipmentManagementActivity.class).setup().get();
        // The device list is only checked for filling with rows.
        until(() -> devices.<RecyclerView>findViewById(R.id.rvCabinet).getChildCount() > 0);
        StandIn.logout();
    }

    @Test
    public void cdbWebPageOpensWithItsBackButton() {
        Intent page = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MyCommonCdbWebPageActivity.class)
                .putExtra(MyCommonCdbWebPageActivity.EXTRA_LINK_URL, StandIn.start().baseUrl() + "h5/agreement/app.service_agt");
        Activity web = Robolectric.buildActivity(MyCommonCdbWebPageActivity.class, page).setup().get();
        web.findViewById(R.id.ab_back).performClick();
        assertTrue(web.isFinishing());
    }
}
