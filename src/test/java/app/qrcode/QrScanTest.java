/*
 * Feeds scanned texts to ScanResultHandler on a fresh plain activity and checks where each one
 * goes. Plain and encoded Wi-Fi codes start the main screen and broadcast the network as JSON.
 * Digit strings and payment links go to the scan tool, app links to the smart program screen, and
 * partner or configured URLs to the browser when their experiments are on. Texts nothing handles
 * show a toast and finish the activity without starting anything. A code with a newer format
 * version asks for an update. The last test covers QrCodec alone: round trip, empty input, missing
 * prefix and a non-numeric security level.
 */
package app.qrcode;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.elbebex.taichi.TaiChiApi;
import com.elbebex.zxing.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.message.MessageSender;
import app.settings.AppContext;
import tf.ConfigManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** A scanned text goes to exactly one place; Wi-Fi codes go back to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> messages = new ArrayList<>();

    @Before
    public void listen() {
        // Collects the "sec" extra of every default-action local broadcast, the JSON a Wi-Fi code
        // sends. JUnit makes a new test instance per method, so each test starts with an empty
        // list.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                messages.add(intent.getStringExtra("sec"));
            }
        }, new IntentFilter(MessageSender.ACTION_DEFAULT));
    }

    @After
    public void resetSwitches() {
        // Clears both experiment keys so branches set in one test don't carry over.
        TaiChiApi.setString("V1_LSKEY_54382", null);
        TaiChiApi.setString("V1_LSSGO_30835", null);
    }

    /** Scans the text on a new scanner screen; returns the screen's next started intent. */
    private Activity scan(String text) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ScanResultHandler(activity, text).dispatch();
        // Runs whatever the handler posted to the main thread before the test looks at started
        // activities.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Intent next(Activity activity) {
        // Each call takes the next started intent, so a scanner activity is queried once per
        // expected launch.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachCodeGoesToItsOnePlace() throws Exception {
        Activity wifi = scan("WIFI:T:WPA;S:\"Home\";P:pw;;");
        assertEquals("wifi.intent.action.MAINACTIVITYICS", next(wifi).getAction());
        // After handing off, the scanner screen finishes.
        assertTrue(wifi.isFinishing());

        // The level "2" comes back as the number seclev 2. The SSID and password pass through
        // encoding unchanged, including the non-ASCII and URL-special characters.
        byte[] payload = QrCodec.buildPayload("Café", "p+w/d=?", "2", "aa:bb", null, "u1");
        Activity encrypted = scan(QrCodec.encodeQrText(payload, app));
        assertEquals("wifi.intent.action.MAINACTIVITYICS", next(encrypted).getAction());
        // One broadcast per Wi-Fi code: the plain one first, then the encoded one.
        assertEquals(2, messages.size());
        assertEquals("{\"ssid\":\"Home\",\"pwd\":\"pw\"}", messages.get(0));
        JSONObject shared = new JSONObject(messages.get(1));
        assertEquals("Café", shared.getString("ssid"));
        assertEquals("p+w/d=?", shared.getString("pwd"));
        assertEquals(2, shared.getInt("seclev"));

        Intent bank = next(scan("6212345678901234567"));
        assertEquals("com.elbebex.tools.SCAN", bank.getAction());
        assertEquals("6212345678901234567", bank.getData().getQueryParameter("value"));
        assertEquals("com.elbebex.tools.SCAN", next(scan("https://easypay.shengpay.com/pay?o=1")).getAction());

        Intent program = next(scan("baiduboxapp://v1/open?id=3"));
        assertEquals("wifi.intent.action.VIEW_SMARTPROGRAM", program.getAction());
        // The url's scheme depends on whether this build is the main app.
        assertTrue(program.getStringExtra("url").startsWith(AppContext.isMainApp() ? "wifikey://" : "wifikeycore://"));

        Intent messenger = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm");
        // Registers a launcher activity for that package so the mini-program launch can resolve
        // and start it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.tencent.mm", "com.tencent.mm.Launcher"));
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.tencent.mm", "com.tencent.mm.Launcher"),
                new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        assertTrue(ScanResultHandler.launchWxMini(app, "YOUR_WX_APP_ID", "gh_1", "pages/a", 2));
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        // With this experiment on branch B, a partner login page opens in the browser marked as a
        // PC scan, while a search link still goes to the smart program screen.
        TaiChiApi.setString("V1_LSSGO_30835", "B");
        Intent partner = next(scan("https://shop.key.partner.example/login"));
        assertEquals("wifi.intent.action.BROWSER", partner.getAction());
        assertTrue(partner.getBooleanExtra("isPCScan", false));
        assertEquals("wifi.intent.action.VIEW_SMARTPROGRAM", next(scan("https://m.baidu.com/s?q=1")).getAction());

        TaiChiApi.setString("V1_LSKEY_54382", "B");
        // With the other experiment on B, a URL matching a configured prefix opens directly in the
        // browser without the PC-scan flag, even with a space in it.
        ConfigManager.getInstance(app).update("scan_qr", "{\"url_prefixes\":[\"https://go.example.org/\"]}");
        Intent direct = next(scan("https://go.example.org/item 7"));
        assertEquals("wifi.intent.action.BROWSER", direct.getAction());
        assertFalse(direct.hasExtra("isPCScan"));
    }

    @Test
    public void aWifiPasswordKeepsTheKeyLettersInIt() throws Exception {
        // The password holds a colon after letters that look like a field key, and it must stay
        // whole rather than being cut there.
        scan("WIFI:T:WPA;S:Home;P:AP:2024;;");
        assertEquals("{\"ssid\":\"Home\",\"pwd\":\"AP:2024\"}", messages.get(0));
    }

    @Test
    public void codesNobodyTakesAreTurnedDown() throws Exception {
        try {
            // An empty text is refused in the constructor.
            new ScanResultHandler(Robolectric.buildActivity(Activity.class).setup().get(), "");
            fail();
        } catch (Exception expected) {
        }
        String unsupported = app.getString(R.string.no_handle_activity);
        // An unknown scheme, an open network with no password, plain words and a truncated prefix
        // with no payload all go nowhere.
        for (String text : new String[]{"ftp://files.example/a", "WIFI:T:nopass;S:Open;;", "hello", "\u0011q"}) {
            Activity activity = scan(text);
            assertNull(text, next(activity));
            assertEquals(unsupported, ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
        }

        // Swaps the three-character prefix of a valid encoding for one ending in version 2 and
        // keeps the payload.
        Activity newer = scan("\u0011q2" + QrCodec.encodeQrText(new byte[]{1, 2, 3}, app).substring(3));
        assertEquals(app.getString(R.string.wkscan_version_update), ShadowToast.getTextOfLatestToast());
        // Besides the toast, a download page opens, and no Wi-Fi message is sent.
        assertEquals("http://www.vendor.example", next(newer).getDataString());
        assertTrue(messages.isEmpty());
    }

    @Test
    public void codecEdges() {
        // Byte i is i * 7 cut to 8 bits. 7 shares no factor with 256, so positions 0 to 255 hit
        // every byte value once, and i = 37 wraps 259 to 3.
        byte[] any = new byte[300];
        for (int i = 0; i < any.length; i++) {
            any[i] = (byte) (i * 7);
        }
        String text = QrCodec.encodeQrText(any, app);
        assertTrue(text.startsWith("\u0011q1"));
        assertArrayEquals(any, QrCodec.decodeBytes(QrCodec.extractPayload(text), app));
        // Empty bytes encode to null rather than a bare prefix.
        assertNull(QrCodec.encodeQrText(new byte[0], app));
        assertNull(QrCodec.extractPayload("no marker"));
        // Bytes that are not Wi-Fi JSON parse to null.
        assertNull(QrCodec.parseWifiJson(new byte[]{(byte) 0xff, 1}));
        try {
            // The security level must be a number, so "WPA" throws.
            QrCodec.buildPayload("Home", "pw", "WPA", null, null, null);
            fail();
        } catch (NumberFormatException expected) {
        }
    }
}
