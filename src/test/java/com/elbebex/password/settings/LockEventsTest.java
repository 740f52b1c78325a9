package com.elbebex.password.settings;

import android.content.Context;
import android.content.Intent;

import com.elbebex.password.login.bean.LoginBean;
import com.elbebex.password.settings.activity.LockActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.account.AccountManager;
import app.account.PasswordKeyManager;
import app.settings.AnalyticsLogger;
import standin.AnalyticsServer;

import static org.junit.Assert.assertEquals;

/** The lock screen's events, from the launcher intent to the analytics server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LockEventsTest {
    @Test
    public void lockScreenRecordsEntryAndPageView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AnalyticsLogger.flush(); // the events that earlier tests queued
        AnalyticsServer.clear();
        LoginBean bean = new LoginBean();
        bean.userName = "alice";
        bean.token = "token";
        PasswordKeyManager.saveKey(AccountManager.encryptPassword("pw"));
        AccountManager.saveLoginInfo(bean);

        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Robolectric.buildActivity(LockActivity.class, launcher).setup();
        AnalyticsLogger.flush();

        List<JSONObject> into = AnalyticsServer.received("pswd_into");
        assertEquals(1, into.size());
        assertEquals("category", into.get(0).getJSONObject("ext").getString("module"));
        List<JSONObject> page = AnalyticsServer.received("lockpage");
        assertEquals(1, page.size());
        assertEquals("page", page.get(0).getJSONObject("ext").getString("type"));
    }
}
