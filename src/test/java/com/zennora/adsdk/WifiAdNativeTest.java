package com.zennora.adsdk;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import ad.feed.AdFeedItemView;
import ad.request.AdRequest;
import standin.AdServer;
import wifi.ad.util.AdRequestUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Loading feed ads from the ad server (the stand-in), as a host asks for them. */
@RunWith(RobolectricTestRunner.class)
public class WifiAdNativeTest {

    @Test
    public void loadsTheAdsAskedForAndFiresTheirTracking() throws Exception {
        Context context = FeedAds.start();
        // This asks for three ads at position 2 for slot feed_top in the lock scene.
        AdRequest request = new AdRequest.Builder().setSlotId("feed_top").setScene("lock").setAdCount(3).setAdPosition(2).build();
        final FeedAds result = FeedAds.load(context, request);

        assertEquals(3, result.ads.size());
        final String requestId = request.getRequestId();
        for (int i = 0; i < 3; i++) {
            AdFeedItemView ad = result.ads.get(i);
            assertSame(request, ad.getRequestParams());
            // An ad id joins the slot, the request id and the ad's index. For example, the first
            // ad is "feed_top-" + requestId + "-0".
            assertEquals("feed_top-" + requestId + "-" + i, ad.getAdId());
            assertEquals("lock", ad.getItems().getTitle());
            assertEquals(2, ad.adPosition);
            assertEquals(i, ad.index);
            // The request id parses as a long and matches each ad's timestamp, so the two must
            // stay in step.
            assertEquals(Long.parseLong(requestId), ad.getItems().getTimestamp());
        }
        assertEquals(202, result.ads.get(1).getAction());
        // A single load gives one request event and one response event, and one parse event for
        // each of the three ads.
        assertEquals(1, FeedAds.events("unifiedad_sdk_req").size());
        assertEquals(1, FeedAds.events("unifiedad_sdk_resp").size());
        assertEquals(3, FeedAds.events("unifiedad_sdk_parse").size());
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                return count("e=show&slot=feed_top&scene=lock&req=" + requestId) == 3;
            }
        });
    }

    @Test
    public void anHttpErrorReachesTheCallerAsAFailure() throws Exception {
        Context context = FeedAds.start();
        // The request has no slot id, and the server's error answer has to reach the caller
        // through onFailed.
        FeedAds result = FeedAds.load(context, new AdRequest.Builder().setScene("lock").build());

        assertNull(result.ads);
        // The caller gets 30201, while the no-response event records 30404 in its ext field.
        assertEquals(30201, result.errorCode);
        assertEquals(1, FeedAds.events("unifiedad_sdk_noresp").size());
        String noresp = FeedAds.events("unifiedad_sdk_noresp").get(0);
        // ext is itself a JSON string, so it is parsed a second time to reach errorCode.
        assertEquals("30404", new JSONObject(new JSONObject(noresp).getString("ext")).getString("errorCode"));
    }

    @Test
    public void theRequestCarriesSignedParams() throws Exception {
        Context context = FeedAds.start();
        AdRequest request = new AdRequest.Builder().setSlotId("feed_mid").setScene("main").setAdCount(2).setChannelId("c9").build();
        FeedAds.load(context, request);

        Map<String, String> form = AdServer.requests().get(AdServer.requests().size() - 1);
        // The request parameters travel as a JSON string in the form's data field.
        JSONObject data = new JSONObject(form.get("data"));
        assertEquals("feed_mid", data.getString("di"));
        assertEquals("main", data.getString("scene"));
        assertEquals(2, data.getInt("limit"));
        assertEquals("c9", data.getString("channelId"));
        assertEquals(request.getRequestId(), data.getString("clientReqId"));
        assertEquals("_IS_NEED_REQ_TMPL_", data.getString("taiChiKey"));
        assertEquals(context.getPackageName(), data.getJSONObject("extInfo").getString("appPkgName"));
        assertEquals("1", data.getJSONObject("customInfo").getString("custom_ad"));
        assertTrue(data.getJSONObject("appInfo").getString("dhid").length() > 0);
        // A sorted copy of every form field except sign must produce, with signParams and md5Key,
        // the same signature that was sent.
        Map<String, String> signed = new TreeMap<>(form);
        String sign = signed.remove("sign");
        assertEquals(AdRequestUtil.signParams(signed, AdRequestUtil.md5Key), sign);
    }

    static int count(String part) {
        int n = 0;
        for (String url : AdServer.trackedUrls()) {
            // A URL counts when it contains the text anywhere, and each URL is counted once.
            if (url.contains(part)) {
                n++;
            }
        }
        return n;
    }
}
