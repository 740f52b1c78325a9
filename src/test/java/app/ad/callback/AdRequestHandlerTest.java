/*
 * Feeds one feed request handler a series of bad responses and transport errors, and checks two
 * codes after each. The first is the errorCode inside the ext JSON of the last recorded event with
 * that id. The second is the code the FeedAds host received. lastErrorCode unwraps the event
 * string, then its ext string, as two levels of JSON.
 */
package app.ad.callback;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zennora.adsdk.FeedAds;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ad.request.AdRequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The request handler's failures: the event it reports with its error code, and the code the host gets (an HTTP error: WifiAdNativeTest). */
@RunWith(RobolectricTestRunner.class)
public class AdRequestHandlerTest {

    @Test
    public void eachFailureIsReportedWithItsCodeAndTheHostGetsItsOwn() throws Exception {
        Context context = FeedAds.start();
        FeedAds host = new FeedAds();
        AdRequestCallback handler = new FeedAdRequestHandler(context, host, 1);
        AdRequest request = new AdRequest.Builder().setSlotId("feed_err").setScene("tab").build();
        handler.onRequest(request);

        // An empty body counts as no response.
        handler.onResponse("", 200, request);
        assertEquals("30200", lastErrorCode("unifiedad_sdk_noresp"));
        assertEquals(30200, host.errorCode);

        // Valid JSON with an empty result list parses but carries no ad.
        handler.onResponse("{\"retCd\":0,\"pvid\":\"1\",\"result\":[]}", 200, request);
        assertEquals("30202", lastErrorCode("unifiedad_sdk_noparse"));
        assertEquals(30202, host.errorCode);

        // A body that is not JSON cannot be parsed at all.
        handler.onResponse("<html>busy</html>", 200, request);
        assertEquals("30201", lastErrorCode("unifiedad_sdk_noparse"));
        assertEquals(30201, host.errorCode);

        // A transport failure is classified by its message, and offline by the network's state.
        handler.onError(-1, "java.net.SocketTimeoutException: timeout", request);
        assertEquals("30101", lastErrorCode("unifiedad_sdk_noresp"));
        // For a transport error, the host gets the transport code itself, -1, rather than the
        // event's code.
        assertEquals(-1, host.errorCode);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next transport error is reported with the offline code.
        shadowOf(cm).setActiveNetworkInfo(null);
        handler.onError(-1, "java.net.UnknownHostException: ads", request);
        assertEquals("30106", lastErrorCode("unifiedad_sdk_noresp"));
    }

    private static String lastErrorCode(String eventId) throws Exception {
        List<String> events = FeedAds.events(eventId);
        // Takes the newest event, which is the one the preceding call reported.
        return new JSONObject(new JSONObject(events.get(events.size() - 1)).getString("ext")).getString("errorCode");
    }
}
