package app.settings;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import standin.AnalyticsServer;
import standin.StandIns;
import util.EventTracker;

import static org.junit.Assert.assertEquals;

/** The event sink when the analytics server cannot be reached: the event is dropped, the next ones go. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsLoggerTest {
    @Test
    public void unreachableServerDropsTheEventAndLaterOnesArrive() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AnalyticsLogger.flush(); // the events that earlier tests queued
        AnalyticsServer.clear();
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ServerSettings.setBaseUrl(context, "analytics", "http://127.0.0.1:" + port);
        EventTracker.trackClick("lockpage", "unlock");
        AnalyticsLogger.flush();

        StandIns.startAll(context);
        EventTracker.onEvent("km_login_start");
        AnalyticsLogger.flush();
        assertEquals(0, AnalyticsServer.received("lockpage").size());
        assertEquals(1, AnalyticsServer.received("km_login_start").size());
    }
}
