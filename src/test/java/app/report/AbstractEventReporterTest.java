/*
 * Checks the SDK's event reporter, taken from the AdSdkManager config after FeedAds.start. One
 * test loads two feed ads, adds a macro value to the second and waits until AdServer has received
 * that ad's tracking urls with the macro filled in. The other test sends an analytics event and
 * reads its logged JSON back.
 */
package app.report;

import android.content.Context;

import com.zennora.adsdk.FeedAds;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import ad.feed.AdEvent;
import ad.feed.AdFeedItemView;
import ad.request.AdRequest;
import core.AdSdkManager;
import standin.AdServer;

import static org.junit.Assert.assertEquals;

/** The SDK's event reporter: event JSON, and an ad's tracking urls sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class AbstractEventReporterTest {

    @Test
    public void reportDownloadingFillsTheMacrosAndSendsTheUrls() throws Exception {
        Context context = FeedAds.start();
        final AdRequest request = new AdRequest.Builder().setSlotId("feed_dl").setScene("tab").setAdCount(2).build();
        // Index 1 is the second of the two requested ads, so each expected url ends in ad=1.
        AdFeedItemView ad = FeedAds.load(context, request).ads.get(1);
        // This macro value is what shows up as x=12 in the sub_downloading url.
        ad.getItems().addMacro("__DOWN_X__", "12");

        AdSdkManager.getInstance().getConfig().getEventReporter().reportDownloading(ad);

        // The urls are polled with FeedAds.await rather than checked once, so urls that arrive
        // after reportDownloading returns still count. The tail holds the slot, the scene, the
        // request's own id and the ad index.
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                String tail = "&slot=feed_dl&scene=tab&req=" + request.getRequestId() + "&ad=1";
                return AdServer.trackedUrls().contains("/track?e=downloading" + tail)
                        && AdServer.trackedUrls().contains("/track?e=sub_downloading&x=12" + tail);
            }
        });
    }

    @Test
    public void onEventAddsScreenAndExtraParam() throws Exception {
        Context context = FeedAds.start();
        AdSdkManager.getInstance().getConfig().setExtraParam("host-extra");

        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_click",
                new AdEvent.AdEventBuilder().setScene("tab").setAdPosition(3).build());

        // The logged event is JSON whose ext field is itself a JSON string, so it is parsed twice.
        JSONObject ext = new JSONObject(new JSONObject(FeedAds.events("unifiedad_sdk_click").get(0)).getString("ext"));
        assertEquals("tab", ext.getString("scene"));
        assertEquals(3, ext.getInt("adPosition"));
        // Screen width and height are expected to match the context's display metrics.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, ext.getInt("screenWidth"));
        assertEquals(context.getResources().getDisplayMetrics().heightPixels, ext.getInt("screenHeight"));
        // This is the value set on the config before the event was sent.
        assertEquals("host-extra", ext.getString("extraParam"));
    }
}
