package app.ad.callback;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zennora.adsdk.FeedAds;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ad.request.AdRequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The request handler's failures: the event it reports with its error code, and the code the host gets. */
@RunWith(RobolectricTestRunner.class)
public class AdRequestHandlerTest {

    private Context context;
    private FeedAds host;
    private AdRequestCallback handler;
    private AdRequest request;

    @Before
    public void setUp() {
        context = FeedAds.start();
        host = new FeedAds();
        handler = new FeedAdRequestHandler(context, host, 1);
        request = new AdRequest.Builder().setSlotId("feed_err").setScene("tab").build();
        handler.onRequest(request);
    }

    @Test
    public void noResponseBody() throws Exception {
        handler.onResponse("", 200, request);
        assertEquals("30200", lastErrorCode("unifiedad_sdk_noresp"));
        assertEquals(30200, host.errorCode);
    }

    @Test
    public void emptyList() throws Exception {
        handler.onResponse("{\"retCd\":0,\"pvid\":\"1\",\"result\":[]}", 200, request);
        assertEquals("30202", lastErrorCode("unifiedad_sdk_noparse"));
        assertEquals(30202, host.errorCode);
    }

    @Test
    public void unparsableBody() throws Exception {
        handler.onResponse("<html>busy</html>", 200, request);
        assertEquals("30201", lastErrorCode("unifiedad_sdk_noparse"));
        assertEquals(30201, host.errorCode);
    }

    @Test
    public void httpError() throws Exception {
        handler.onResponse("unavailable", 503, request);
        assertEquals("30503", lastErrorCode("unifiedad_sdk_noresp"));
        assertEquals(1, FeedAds.events("unifiedad_sdk_noresp").size());
        assertEquals(30201, host.errorCode);
    }

    @Test
    public void transportFailureIsClassifiedByItsMessage() throws Exception {
        handler.onError(-1, "java.net.SocketTimeoutException: timeout", request);
        assertEquals("30101", lastErrorCode("unifiedad_sdk_noresp"));
        assertEquals(-1, host.errorCode);

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        handler.onError(-1, "java.net.UnknownHostException: ads", request);
        assertEquals("30106", lastErrorCode("unifiedad_sdk_noresp"));
    }

    private static String lastErrorCode(String eventId) throws Exception {
        List<String> events = FeedAds.events(eventId);
        return new JSONObject(new JSONObject(events.get(events.size() - 1)).getString("ext")).getString("errorCode");
    }
}
