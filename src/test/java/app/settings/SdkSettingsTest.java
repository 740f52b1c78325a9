/*
 * Covers the values SdkPrefs stores and how a ConfigManager update under RemoteConfig.KEY
 * overrides them. It also covers the SSO url, built from the account base url or from the server's
 * ssohost, and the red-badge record and show-id stores. Further tests cover the encrypted channel
 * file on external storage, WifiScanState's list handling, and CameraStats logging under the
 * EventTracker tag.
 */
package app.settings;

import android.app.Application;
import android.os.Environment;

import com.elbebex.core.model.WkAccessPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.camera.stats.CameraStats;
import prefs.Prefs;
import tf.ConfigManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The SDK's stored settings with the config server's overrides, the SSO address, scan state and stats. */
@RunWith(RobolectricTestRunner.class)
public class SdkSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storedValuesWithServerOverrides() {
        SdkPrefs.setMobile(app, "13800000000");
        // A uhid is expected even with an empty default and no stored value.
        assertEquals("a0000000000000000000000000000001", SdkPrefs.getUhid(app, ""));
        assertFalse(SdkPrefs.isUserAgreed());
        assertEquals(ServerSettings.baseUrl(app, "account") + "/sso/fa.sec", SsoUrl.getSsoUrl());

        // After this update, the server's mobile replaces the stored one, ssohost replaces the
        // base of the SSO url, and isUserAgreed turns true.
        ConfigManager.getInstance(app).update(RemoteConfig.KEY,
                "{\"mobile\":\"13900000000\",\"dhid\":\"d1\",\"ssohost\":\"https://sso.example\"}");
        assertEquals("13900000000", SdkPrefs.getMobile(app));
        assertEquals("https://sso.example/sso/fa.sec", SsoUrl.getSsoUrl());
        assertTrue(SdkPrefs.isUserAgreed());

        // Records are keyed as name, a dash, then the number, so Cafe with 1 becomes Cafe-1.
        // Removing Home drops both Home-2 and MyHome-1, so removal is not limited to an exact
        // name.
        SdkPrefs.addRedRecord(app, "Home", 2, "t1");
        SdkPrefs.addRedRecord(app, "MyHome", 1, "t2");
        SdkPrefs.addRedRecord(app, "Cafe", 1, "t3");
        SdkPrefs.removeRedRecord(app, "Home");
        assertEquals(Collections.singletonMap("Cafe-1", "t3"), SdkPrefs.getRecordRedAll(app));

        // Cafe and Park both save show id 3, but badge_setting lists only Cafe. After the click on
        // 3 is recorded, Cafe's ids are empty while Park's still hold "3".
        SdkPrefs.addRedShowId(app, "Cafe", 3);
        SdkPrefs.addRedShowId(app, "Park", 3);
        ConfigManager.getInstance(app).update("badge_setting", "{\"red_show_keys\":[\"Cafe\"]}");
        SdkPrefs.setRedLastClick(app, 3, 99L);
        assertTrue(SdkPrefs.getSaveRedShowIds(app, "Cafe").isEmpty());
        assertEquals(Collections.singleton("3"), SdkPrefs.getSaveRedShowIds(app, "Park"));
        assertEquals(99L, (long) SdkPrefs.getRedLastClick(app, 3));

        // Adding "a" twice and removing it once leaves one "a", so duplicates are kept and a
        // removal takes out only one.
        SdkPrefs.addChangedVoice(app, "a");
        SdkPrefs.addChangedVoice(app, "a");
        SdkPrefs.removeChangedVoice(app, "a");
        assertEquals(Collections.singletonList("a"), SdkPrefs.getChangedVoiceList(app));
    }

    @Test
    public void channelFileIsKeptEncrypted() throws Exception {
        // Before anything is written the channel reads as "", and writing an empty channel returns
        // false.
        assertEquals("", SdkPrefs.getWkChannel());
        assertFalse(SdkPrefs.writeWkChannel(""));
        assertTrue(SdkPrefs.writeWkChannel("store_42"));
        // The file name carries CryptoUtils.getSuffix for this app. The file must not contain the
        // plain channel, yet it must read back as the plain channel.
        File file = new File(Environment.getExternalStorageDirectory(), ".wkchannel" + CryptoUtils.getSuffix(app));
        assertFalse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("store_42"));
        assertEquals("store_42", SdkPrefs.getWkChannel());

        // Content that writeWkChannel did not produce makes getWkChannel return null, which
        // differs from the "" returned before any write.
        Files.write(file.toPath(), "not a channel".getBytes(StandardCharsets.UTF_8));
        assertNull(SdkPrefs.getWkChannel());
    }

    @Test
    public void scanStateAndCameraStats() {
        WifiScanState state = new WifiScanState();
        ArrayList<WkAccessPoint> points = new ArrayList<>(Arrays.asList(new WkAccessPoint("Home", "aa:bb")));
        state.setAccessPoints(points);
        // Passing null empties the list passed in earlier, so WifiScanState works on the caller's
        // list itself.
        state.setAccessPoints(null);
        assertTrue(points.isEmpty());

        // Values are expected in the log as quoted strings, so album 2 appears as "album":"2" and
        // delay 3 as "delay":"3".
        CameraStats.logPhotoClick(1, 3, 0, 7);
        CameraStats.logPhotoSelect("album", 2, 7);
        String logged = ShadowLog.getLogsForTag("EventTracker").toString();
        assertTrue(logged, logged.contains("photo_camera_click"));
        assertTrue(logged, logged.contains("\"album\":\"2\""));
        assertNotEquals(-1, logged.indexOf("\"delay\":\"3\""));
    }
}
