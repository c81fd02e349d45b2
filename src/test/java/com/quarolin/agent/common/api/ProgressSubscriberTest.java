package com.quarolin.agent.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.quarolin.agent.StandIn;
import com.quarolin.agent.tabfour.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.storage.SpUtils;

/** ProgressSubscriber's codes besides 401 and a plain message (StartFlowTest): 402 and 201. */
@RunWith(RobolectricTestRunner.class)
public class ProgressSubscriberTest {
    @Test
    public void code402IsSilentAnd201LogsOutToLogin() {
        Application app = ApplicationProvider.getApplicationContext();
        StandIn.login();
        new ProgressSubscriber<Object>(app) { }.onError(new ApiException("402", "需要验证"));
        StandIn.idle();
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        new ProgressSubscriber<Object>(app) { }.onError(new ApiException("201", "登录已失效"));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("201", login.getStringExtra("code"));
        assertEquals("", SpUtils.getString("user_token"));
    }
}
