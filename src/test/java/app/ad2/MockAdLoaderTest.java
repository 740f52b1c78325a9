/*
 * Runs the ad loader on its own thread with a fixed request. The host callback must receive
 * exactly one ad view, together with the same request object. Before loading, a replacement event
 * reporter goes into the SDK config. It copies every event into FeedAds.events and records tracker
 * hosts instead of sending them, so the test can count the request and parse events and see which
 * trackers fired. The main thread waits with FeedAds.await until the callback writes its result.
 */
package app.ad2;

import android.content.Context;
import android.net.Uri;

import com.zennora.adsdk.FeedAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import ad.feed.AdFeedItemView;
import ad.feed.TrackingInfo;
import ad.request.AdRequest;
import app.ad.callback.AdListLoadCallback;
import app.ad.callback.FeedAdRequestHandler;
import app.report.DefaultEventReporter;
import core.AdSdkManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The mock ad server response (app/ad2) through the SDK's feed-ad handler, on a worker thread. */
@RunWith(RobolectricTestRunner.class)
public class MockAdLoaderTest {

    @Test
    public void theFixedResponseReachesTheHostAsItsAd() throws Exception {
        Context context = FeedAds.start();
        // The host's reporter keeps the trackers the parsed ad would fire: the fixed response names
        // outside hosts, so nothing is sent.
        final List<String> trackers = new ArrayList<>();
        AdSdkManager.getInstance().getConfig().setEventReporter(new DefaultEventReporter(context) {
            @Override
            public void onEvent(String eventId, String json) {
                FeedAds.events.add(new String[]{eventId, json});
            }

            @Override
            public void reportList(List<TrackingInfo.TrackingUrl> urls) {
                // A null list counts as empty, so a call with no URLs records nothing.
                for (TrackingInfo.TrackingUrl url : urls == null ? new ArrayList<TrackingInfo.TrackingUrl>() : urls) {
                    // Only the host is kept, in firing order, and the final assertion compares
                    // that order.
                    trackers.add(Uri.parse(url.getUrl()).getHost());
                }
            }
        });
        final AdRequest request = new AdRequest.Builder().setSlotId("mock").setScene("lock").build();
        // Slot 0 takes the ad list on success or the error code on failure, and slot 1 takes the
        // request echoed back. An array lets the anonymous callback write its result from the
        // loader thread. A failure leaves an Integer in slot 0, so the list cast below throws.
        final Object[] got = new Object[2];
        new Thread(new AdLoader(request, new FeedAdRequestHandler(context, new AdListLoadCallback() {
            public void onAdsLoaded(List<AdFeedItemView> adViews, AdRequest adRequest) {
                got[0] = adViews;
                got[1] = adRequest;
            }

            public void onFailed(int errorCode, String errorMessage) {
                got[0] = errorCode;
            }
        }, 1))).start();
        // Polls until either callback has set slot 0.
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                return got[0] != null;
            }
        });
        assertSame(request, got[1]);
        assertEquals(1, ((List<?>) got[0]).size());
        assertEquals(1, FeedAds.events("unifiedad_sdk_req").size());
        assertEquals(1, FeedAds.events("unifiedad_sdk_parse").size());
        assertEquals(Arrays.asList("t1.adx.example", "test.stats.example"), trackers);
    }
}
