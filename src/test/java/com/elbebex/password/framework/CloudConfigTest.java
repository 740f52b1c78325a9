/*
 * Checks that the app's start fetches the cloud configs. Before the class runs, ConfigServer is
 * given a standby-IP map and a switch value under key 66674002, and both are put back to null
 * afterwards. One test reads the values through ConfigManager and ConfigRequest once the fetch
 * lands. The other runs an Application that points the config setting at a closed port, then
 * expects the defaults. The fetch completes asynchronously, so await() polls while pumping the
 * main looper.
 */
package com.elbebex.password.framework;

import android.content.Context;
import android.os.Looper;

import com.elbebex.core.config.StandbyIPConf;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.settings.ServerSettings;
import net.rentarex.ConfigRequest;
import standin.ConfigServer;
import standin.StandIns;
import tf.ConfigManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start brings the cloud configs from the config server. */
@RunWith(RobolectricTestRunner.class)
public class CloudConfigTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void holdConfigs() throws JSONException {
        ConfigServer.putConfig(StandbyIPConf.KEY, new JSONObject("{\"127.0.0.2\": [\"127.0.0.1\"]}"));
        ConfigServer.putConfig("66674002", new JSONObject("{\"switch\": true}"));
    }

    @AfterClass
    public static void dropConfigs() {
        // Null values are put for both keys so later test classes do not receive these configs.
        ConfigServer.putConfig(StandbyIPConf.KEY, null);
        ConfigServer.putConfig("66674002", null);
    }

    /**
     * Polls up to 1000 times, idling the main looper and sleeping 10 ms each round, so it waits
     * about ten seconds at most before the final assert fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theStartBringsTheConfigsTheServerHolds() throws Exception {
        StandbyIPConf standby = ConfigManager.getInstance(app).getConfig(StandbyIPConf.class);
        await(() -> standby.standbyIps != null);
        assertEquals(Collections.singletonList("127.0.0.1"),
                new ConfigRequest("http://127.0.0.2/config", null, null).getStandbyIps().get("127.0.0.2"));
        assertTrue(ConfigManager.getInstance(app).getBoolean("66674002", false));
    }

    /** The app's start with no server at the "config" setting. */
    public static class ConfigServerDown extends KmBaseApplication {
        @Override
        public void onCreate() {
            StandIns.startAll(this);
            // Binding port 0 gets a free port; the socket closes at the end of the try, so nothing
            // listens there and requests are refused.
            try (ServerSocket socket = new ServerSocket(0)) {
                ServerSettings.setBaseUrl(this, "config", "http://127.0.0.1:" + socket.getLocalPort());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The setting is changed before super.onCreate(), so the start already uses the closed
            // port.
            super.onCreate();
        }
    }

    @Test
    @Config(application = ConfigServerDown.class)
    public void anUnreachableServerLeavesTheDefaults() throws Exception {
        // Waits for the request marker that EventTracker logs, so the defaults are checked only
        // after the start has reached the request.
        await(() -> ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(item -> item.msg.startsWith("wifi_request_marker ")));
        assertNull(ConfigManager.getInstance(app).getConfig(StandbyIPConf.class).standbyIps);
        assertFalse(ConfigManager.getInstance(app).getBoolean("66674002", false));
    }
}
