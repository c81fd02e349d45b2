package com.quarolin.agent;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resources that aapt packs are the ones Robolectric hands to the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildResourcesTest {
    @Test
    public void appResourcesAreLoaded() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("com.quarolin.agent", context.getPackageName());
        assertEquals("代理商", context.getString(R.string.app_name));
    }
}
