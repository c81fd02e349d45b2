package com.quarolin.agent;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.common.api.URLs;
import com.quarolin.agent.tabfour.login.model.LoginBean;
import com.quarolin.agent.tabfour.login.model.body.BodyLogin;

import java.util.concurrent.atomic.AtomicReference;

import app.core.base.util.crypto.RsaUtil;
import app.date.JsonUtils;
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
            return StubServer.forApp();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the request, idling the main looper, and returns its value or throws its error. */
    public static <T> T await(Observable<T> request) {
        AtomicReference<Object> out = new AtomicReference<>();
        request.subscribe(out::set, out::set);
        long end = System.currentTimeMillis() + 15000;
        while (out.get() == null && System.currentTimeMillis() < end) {
            idle();
        }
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
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in as the seed agent with the password (RequestClient.login, the answer decrypted and
     * verified as LoginPresenter does) and stores token, session key and client id as
     * LoginActivity does.
     */
    public static LoginBean login() {
        start();
        SpUtils.init(ApplicationProvider.getApplicationContext());
        Object answer = await(RequestClient.getInstance().login(new BodyLogin(AGENT_TEL, AGENT_PWD,
                "", "test-device", "Robolectric", "Android 15", "", "01")));
        JSONObject json = com.alibaba.fastjson.JSON.parseObject(answer.toString());
        String result = RsaUtil.decrypt(json.getString("data"), URLs.appPrivateKey);
        if (!RsaUtil.verify(result, json.getString("sign"), URLs.serverPublicKey)) {
            throw new AssertionError("login answer not signed by the server");
        }
        LoginBean bean = JsonUtils.fromJson(result, LoginBean.class);
        SpUtils.put("aes_key", bean.encryptKey);
        SpUtils.put("user_token", bean.accessToken);
        SpUtils.put("client_id", bean.clientId);
        return bean;
    }
}
