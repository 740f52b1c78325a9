/*
 * Sends config, HTTP-DNS and ping requests to a local config server and checks their parsed
 * results and error messages. Before each test the server is started on the application context
 * and its base URL is stored. send() fires a request and pumps the main looper until the listener
 * keep stores a result. Error cases that need no network feed a NetworkResponse straight to
 * parseNetworkResponse with a null listener. One test points at a closed port and looks for the
 * analytics log entry. Another checks that a host listed in StandbyIPConf is reached through its
 * standby address.
 */
package net.rentarex;

import android.content.Context;
import android.os.Looper;

import com.elbebex.core.WkSecretKeyNativeNew;
import com.elbebex.core.config.StandbyIPConf;
import com.elbebex.net.bean.DnsData;
import com.elbebex.net.bean.PingBean;
import com.quararex.httpdns.dns.DNS.HttpdnsQueryResponseModelOuterClass.HttpdnsQueryResponseModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.util.Arrays;

import app.settings.CryptoUtils;
import app.settings.ServerSettings;
import http.NetworkRequest;
import http.NetworkResponse;
import http.NetworkResult;
import http.ResponseListener;
import standin.ConfigServer;
import tf.ConfigManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The config, HTTP-DNS and ping requests against the config server stand-in, and their errors. */
@RunWith(RobolectricTestRunner.class)
public class NetRequestsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private NetworkResult result;
    /**
     * Every request sent through send() reports here; the field holds only the latest result.
     */
    private final ResponseListener keep = r -> result = r;
    private String base;

    @Before
    public void setUp() {
        ConfigServer.start(context);
        base = ServerSettings.baseUrl(context, "config");
    }

    private NetworkResult send(NetworkRequest<?> request) throws InterruptedException {
        // Reset first so a result left by an earlier send is not taken as this one's.
        result = null;
        request.send();
        // Each round runs the tasks queued on the main looper, then sleeps 10 ms; 1000 rounds
        // bound the wait at roughly 10 s plus idle time.
        for (int i = 0; i < 1000 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A request that never reports fails here instead of returning null.
        assertNotNull(result);
        return result;
    }

    /**
     * Asserts failure first, so calling it on a successful result fails the test rather than
     * returning a message.
     */
    private static String error(NetworkResult r) {
        assertFalse(r.isSuccess());
        return r.getError().getMessage();
    }

    @Test
    public void configComesPlainAndGzipped() throws Exception {
        ConfigServer.putConfig("badge_setting", new JSONObject().put("red_show_keys", new JSONArray().put("home")));
        // Asks for one config the server holds and one it does not; the values sent are 0.
        JSONObject asked = new JSONObject().put("badge_setting", 0).put("nothing_here", 0);

        JSONObject plain = (JSONObject) send(new ConfigRequest(base + "/config", asked, keep)).getData();
        assertEquals("home", plain.getJSONObject("badge_setting").getJSONArray("red_show_keys").getString(0));
        // A config the server lacks is left out of the answer rather than returned as null.
        assertFalse(plain.has("nothing_here"));

        ConfigRequest zipped = new ConfigRequest(base + "/config", asked, keep);
        zipped.setGzip(true);
        // Parsed, the gzip answer matches the plain one exactly.
        assertEquals(plain.toString(), send(zipped).getData().toString());

        // A gzip answer that holds none of the configs asked has no data.
        ConfigRequest none = new ConfigRequest(base + "/config", new JSONObject().put("nothing_here", 0), keep);
        none.setGzip(true);
        assertEquals("empty response data", error(send(none)));
    }

    @Test
    public void configAnswerErrors() {
        // Null listener: this request is never sent, only its parser is called.
        ConfigRequest zipped = new ConfigRequest(base + "/config", new JSONObject(), null);
        zipped.setGzip(true);
        // A non-zero retCd fails with the server's retMsg as the error message.
        assertEquals("busy", error(zipped.parseNetworkResponse(new NetworkResponse(200, "{\"retCd\":\"1\",\"retMsg\":\"busy\"}".getBytes()))));
        // With retCd "00" and no retMsg, the error is "empty response message".
        assertEquals("empty response message", error(zipped.parseNetworkResponse(new NetworkResponse(200, "{\"retCd\":\"00\"}".getBytes()))));
        // An empty body fails JSON parsing and gives "Gson format error".
        assertEquals("Gson format error", error(zipped.parseNetworkResponse(new NetworkResponse(200, new byte[0]))));
        // A plain answer that is no cipher text decrypts to no JSON.
        ConfigRequest plain = new ConfigRequest(base + "/config", new JSONObject(), null);
        assertFalse(plain.parseNetworkResponse(new NetworkResponse(200, "{\"retCd\":\"0\"}".getBytes())).isSuccess());
    }

    @Test
    public void unreachableServerIsAnErrorAndAnAnalyticsEvent() throws Exception {
        int port;
        // Port 0 makes the system pick a free port; the socket is closed before the request, so
        // nothing listens there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Cleared so only log lines from this request are searched.
        ShadowLog.clear();
        String url = "http://127.0.0.1:" + port + "/config";
        assertFalse(send(new ConfigRequest(url, new JSONObject(), keep)).isSuccess());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTracker")) {
            // "wifi_request_marker " is 20 characters long, so substring(20) is the JSON after the
            // prefix; its "url" must equal the failed URL.
            logged |= item.msg.startsWith("wifi_request_marker ") && new JSONObject(item.msg.substring(20)).getString("url").equals(url);
        }
        assertTrue(logged);
    }

    @Test
    public void anUnreachableHostIsTriedAtItsStandbyIps() throws Exception {
        ConfigManager.getInstance(context).update(StandbyIPConf.KEY, "{\"127.0.0.2\": [\"127.0.0.1\"]}");
        String url = base.replace("127.0.0.1", "127.0.0.2") + "/config";
        assertTrue(send(new ConfigRequest(url, new JSONObject(), keep)).isSuccess());
    }

    @Test
    public void dnsMapsDomainsToHosts() throws Exception {
        ConfigServer.putHosts("api.example.com", Arrays.asList("10.0.0.1", "10.0.0.2"));
        DnsData dns = (DnsData) send(new DnsRequest(base + "/dns", keep)).getData();
        assertEquals(Arrays.asList("10.0.0.1", "10.0.0.2"), dns.getDomainList().get("api.example.com"));
        // The server was given no cache time here; the test expects 300.
        assertEquals(300, dns.getCacheTime());
    }

    @Test
    public void dnsAnswerErrors() {
        DnsRequest request = new DnsRequest(base + "/dns", null);
        assertEquals("result code not equals 0", error(request.parseNetworkResponse(dnsAnswer(HttpdnsQueryResponseModel.newBuilder().setRetCd("1")))));
        // A cache time that is no number spoils the whole answer.
        assertTrue(request.parseNetworkResponse(dnsAnswer(HttpdnsQueryResponseModel.newBuilder().setRetCd("0").setCacheTime("5m"))).getError() instanceof NumberFormatException);
        // A null body is caught before any decoding.
        assertEquals("response data is null", error(request.parseNetworkResponse(new NetworkResponse(200, null))));
    }

    private NetworkResponse dnsAnswer(HttpdnsQueryResponseModel.Builder model) {
        // Builds a 200 response whose body is the serialized model passed through s14; each case
        // sets only the fields it checks.
        return new NetworkResponse(200, WkSecretKeyNativeNew.s14(model.build().toByteArray(), "YOUR_DNS_RESPONSE_KEY", context));
    }

    @Test
    public void pingGetsTheDevicesTasksOnce() throws Exception {
        // The task is queued under this device's id, as CryptoUtils reports it.
        ConfigServer.addTask(CryptoUtils.getDeviceId(context), new JSONObject().put("id", 7).put("type", "sync"));
        PingBean ping = (PingBean) send(new PingRequest(base + "/ping", keep)).getData();
        assertEquals(7, new JSONArray(ping.getTasks()).getJSONObject(0).getInt("id"));
        // The second ping finds the queue empty, so each task is delivered once.
        assertEquals("[]", ((PingBean) send(new PingRequest(base + "/ping", keep)).getData()).getTasks());
        // An answer sealed for another pid does not open.
        byte[] other = app.settings.AppContext.getInstance().postRaw("66674002", new byte[8]);
        assertEquals("ping pb is fail", error(new PingRequest(base + "/ping", null).parseNetworkResponse(new NetworkResponse(200, other))));
    }
}
