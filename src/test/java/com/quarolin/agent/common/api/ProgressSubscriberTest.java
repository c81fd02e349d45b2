/*
 * Checks that ProgressSubscriber.onError, given an ApiException with code 402, neither shows a
 * toast nor starts an activity. The count is compared with the count taken just before, not with
 * zero.
 */
package com.quarolin.agent.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.quarolin.agent.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** ProgressSubscriber's codes besides 401 and a plain message (StartFlowTest): 402. */
@RunWith(RobolectricTestRunner.class)
public class ProgressSubscriberTest {
    @Test
    public void code402IsSilent() {
        Application app = ApplicationProvider.getApplicationContext();
        StandIn.login();
        int toasts = ShadowToast.shownToastCount(); // an answer to an earlier test may still toast
        new ProgressSubscriber<Object>(app) { }.onError(new ApiException("402", "需要验证")); // a toast would show at once
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Nor may 402 lead to any activity being started on the application.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
