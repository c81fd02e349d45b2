/*
 * Shared test helpers. start brings up StubServer, and await and until poll with idle against a 15
 * s deadline. login signs in through LoginPresenter and stores the keys the app reads, and hook
 * calls the server's test endpoints. logout and unthrottle reset static state that would otherwise
 * carry over between tests.
 */
package com.quarolin.agent;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.tabfour.login.model.LoginBean;
import com.quarolin.agent.tabfour.login.model.body.BodyLogin;
import com.quarolin.agent.tabfour.login.model.body.BodyOneLogin;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import app.core.UserSession;
import app.lib.android.utils.ToastUtils;
import app.login.callback.LoginCallback;
import app.login.presenter.LoginPresenter;
import app.storage.SpUtils;
import io.reactivex.Observable;
import stub.server.StubServer;

/**
 * Shared test set-up: the backend stand-in, waiting for a request, and a login as the seed agent.
 */
public final class StandIn {
    public static final String AGENT_TEL = "13800000001";
    public static final String AGENT_PWD = "Agent@2024";

    /** Starts the stand-in (once per JVM); must run before URLs or RequestClient load. */
    public static StubServer start() {
        try {
            // Checked errors from starting the server become unchecked, so callers need no throws
            // clause.
            return StubServer.forApp();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the request, idling the main looper, and returns its value or throws its error. */
    public static <T> T await(Observable<T> request) {
        AtomicReference<Object> out = new AtomicReference<>();
        // The value and the error share one slot, so the first signal ends the wait; a slot
        // holding a Throwable is always treated as an error.
        request.subscribe(out::set, out::set);
        long end = System.currentTimeMillis() + 15000;
        while (out.get() == null && System.currentTimeMillis() < end) {
            idle();
        }
        // Unchecked errors are rethrown as they are. Checked errors, and a timeout with the slot
        // still empty, become an AssertionError.
        if (out.get() instanceof RuntimeException) {
            throw (RuntimeException) out.get();
        }
        if (out.get() == null || out.get() instanceof Throwable) {
            throw new AssertionError("no answer", (Throwable) out.get());
        }
        return (T) out.get();
    }

    /** Lets answers reach the main thread: a short wait, then the main looper runs what is due. */
    public static void idle() {
        try {
            // The sleep gives background threads time to answer before the looper runs the work
            // they posted.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in as the seed agent with the password through LoginPresenter (RSA-wrapped request, the
     * answer decrypted and verified) and stores token, session key and client id as LoginActivity
     * does.
     */
    public static LoginBean login() {
        return login(AGENT_TEL, AGENT_PWD);
    }

    /** Logs in as the given account, as login() does for the seed agent. */
    public static LoginBean login(String tel, String pwd) {
        start();
        // Preferences and toasts are set up before the presenter runs, because each Robolectric
        // test starts with a new application.
        SpUtils.init(ApplicationProvider.getApplicationContext());
        ToastUtils.init(ApplicationProvider.getApplicationContext());
        AtomicReference<LoginBean> out = new AtomicReference<>();
        new LoginPresenter(ApplicationProvider.getApplicationContext(), new LoginCallback() {
            // Only this callback fills out, so any other login outcome waits the full 15 s and
            // then fails with "login failed".
            public void onLoginData(LoginBean bean) {
                SpUtils.put("aes_key", bean.encryptKey);
                SpUtils.put("user_token", bean.accessToken);
                SpUtils.put("client_id", bean.clientId);
                out.set(bean);
            }

            public void onLoginSuccess(LoginBean bean) {
            }

            public void onLoginRequired(BodyLogin body) {
            }

            public void onOneLoginRequired(BodyOneLogin body) {
            }
        }).login(tel, pwd, "");
        long end = System.currentTimeMillis() + 15000;
        while (out.get() == null && System.currentTimeMillis() < end) {
            idle();
        }
        if (out.get() == null) {
            throw new AssertionError("login failed");
        }
        return out.get();
    }

    /** Idles until the condition holds (15 s at most). */
    public static void until(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked before the first idle, so one that already holds returns at
        // once. On a timeout the message names the last toast, which often carries the app's error
        // text.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            idle();
        }
    }

    /**
     * Forgets the app's last accepted click: app.ui.click and app.date each drop any click within
     * 400 ms (wall clock) of the last one they accepted, on any view.
     */
    public static void unthrottle() {
        // Zero lies far more than 400 ms behind any wall-clock time, so both throttles accept the
        // next click.
        app.ui.click.ViewClickKt.setLastClickTime(0);
        app.date.ViewExtensionsKtKt.setLastClickTime(0);
    }

    /** Clicks the view as a fresh tap, then lets the main looper run. */
    public static void tap(android.view.View view) {
        unthrottle();
        // performClick bypasses touch dispatch, so, unlike ScreensTest.touch, it reaches the view
        // even when another view covers it.
        view.performClick();
        idle();
    }

    /**
     * With the screen's list one row a page (as if it held more than a page): tab {@code first}
     * shows its first row, a pull up at the end of the list adds the next page, and tab
     * {@code second} then shows its own first page alone.
     */
    public static void secondTabAfterLoadingMore(android.app.Activity screen, androidx.recyclerview.widget.RecyclerView.Adapter<?> rows, Runnable first, Runnable second) {
        // The screen must have a field named pageSize; setting it to 1 makes each loaded page a
        // single row.
        org.robolectric.util.ReflectionHelpers.setField(screen, "pageSize", 1);
        unthrottle();
        first.run();
        until(() -> rows.getItemCount() == 1);
        // Advances the main looper's clock so the refresh layout settles before loadMore is
        // called.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the load has ended
        // Calls loadMore reflectively in place of a pull gesture.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(screen.findViewById(com.quarolin.agent.R.id.refreshLayout), "loadMore");
        until(() -> rows.getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        unthrottle();
        second.run();
        // A count back at 1 shows that the second tab replaced the list rather than appending to
        // it.
        until(() -> rows.getItemCount() == 1);
    }

    /** Posts plain JSON to the stand-in's test hook /test/PATH and returns its data. */
    public static String hook(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(start().baseUrl() + "test/" + path).openConnection();
            // setDoOutput switches the connection from GET to POST.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            com.alibaba.fastjson.JSONObject answer = com.alibaba.fastjson.JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            // fastjson's getString turns a numeric 200 into "200", so both forms pass; any other
            // code fails with the server's msg.
            if (!"200".equals(answer.getString("code"))) {
                throw new AssertionError(answer.getString("msg"));
            }
            return answer.getString("data");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new account on the stand-in (hook user; extra user fields as JSON members after a comma),
     * logged in and kept in the session; returns its phone number.
     */
    public static String newUser(String fields) {
        // The random part lies in 10000000..99999998, so the number always has eleven digits; for
        // example, 0.5 gives 10000000 + 44999999, which is "13954999999".
        String tel = "139" + (10000000 + (int) (Math.random() * 89999999));
        // fields is pasted into the JSON object unchanged, so it must be empty or begin with a
        // comma, as in a comma followed by "x":1.
        hook("user", "{\"tel\":\"" + tel + "\",\"pwd\":\"Test@2024\",\"userName\":\"测试\"" + fields + "}");
        login(tel, "Test@2024");
        UserSession.getInstance().saveUser(await(RequestClient.getInstance().userInfo()));
        unthrottle();
        return tel;
    }

    /** Leaves the session logged out, as the next test expects (the session is kept in statics). */
    public static void logout() {
        idle(); // ButterKnife re-enables clicks in a post; one left pending drops the next test's taps
        UserSession.getInstance().logout();
        com.quarolin.agent.ApplicationContext.isLogout = false;
    }
}
