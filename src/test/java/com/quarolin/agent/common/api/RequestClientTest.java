package com.quarolin.agent.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quarolin.agent.StandIn;
import com.quarolin.agent.common.model.AppInfo;
import com.quarolin.agent.common.model.BodyCheckVersion;
import com.quarolin.agent.tabfour.login.model.LoginBean;
import com.quarolin.agent.tabfour.login.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The three pipelines against the backend stand-in: login (L), encrypted (F), plain (N). */
@RunWith(RobolectricTestRunner.class)
public class RequestClientTest {
    @Test
    public void loginThenEncryptedAndPlainCalls() {
        LoginBean login = StandIn.login();
        assertEquals(16, login.encryptKey.length());

        User user = StandIn.await(RequestClient.getInstance().userInfo());
        assertEquals(StandIn.AGENT_TEL, user.tel);

        AppInfo info = StandIn.await(RequestClient.getInstance().getAppInfo(new BodyCheckVersion("1")));
        assertFalse(info.versionNo.isEmpty());
    }
}
