/*
 * Runs the shop ads against AdServer after ShopAds.start, with the shop request switch on. The
 * first test asks for a popup, waits for every scene to be cached, then checks the last request
 * and the logged events. It then switches requests off and checks that popups are served from the
 * cache in turn, with local images and a copy on disk. The second test caps the popup count
 * through ShopAdConfig, and the third points the ad base url at a closed port and expects a
 * reported failure and an empty cache. Every ad id includes the stamp from the request's cell
 * request.
 */
package app.shop.ad;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import com.zennora.adsdk.FeedAds;

import java.util.concurrent.Callable;

import ads.model.AdResponse;
import app.settings.ServerSettings;
import c80.AdRequestMeta;
import com.elbebex.shop.advertise.config.ShopAdConfig;
import org.json.JSONObject;
import tf.ConfigManager;
import standin.AdServer;
import support.AdSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop ads from the app's start: requested from the ad server, cached per scene, served in turn. */
@RunWith(RobolectricTestRunner.class)
public class ShopAdsTest {

    @Test
    public void theAdServersAdsAreCachedPerSceneAndServedInTurn() throws Exception {
        Context context = ShopAds.start();
        // Nothing is cached yet; the ask starts the request.
        assertNull(AdSource.getInstance().getItem("popup"));
        ShopAds.awaitCached();

        // The last recorded request is taken as the one whose ads were cached.
        AdRequestMeta request = AdServer.shopRequests().get(AdServer.shopRequests().size() - 1);
        assertEquals(context.getPackageName(), request.getDeviceInfo().getPackageName());
        assertEquals("auto", request.getBaseRequest().getAct());
        String stamp = request.getCellRequest().getStamp();
        // The stamp is expected to be 32 characters. One request and one response log six parse
        // events, matching the two ads per scene across three scenes.
        assertEquals(32, stamp.length());
        assertEquals(1, ShopAds.events("sorceryn_req").size());
        assertEquals(1, ShopAds.events("sorceryn_resp").size());
        assertEquals(6, ShopAds.events("sorceryn_parse").size());

        // No further requests: the two asks below see the cache as it is.
        ShopAds.setRequestSwitch(context, false);
        AdResponse first = AdSource.getInstance().getItem("popup");
        AdResponse second = AdSource.getInstance().getItem("popup");
        // Ads come out newest index first: the first ask gets the id ending -1 and the second the
        // id ending -0.
        assertEquals("popup-" + stamp + "-1", first.getFirstResult().getAdId());
        assertEquals("popup-" + stamp + "-0", second.getFirstResult().getAdId());
        assertEquals("popup", first.getSlotId());
        assertEquals("popup ad 2", first.getAdInfo().getTitle());
        assertTrue(first.getFirstResult().getDealId().endsWith("/landing/popup-" + stamp + "-1"));
        // The popup's image is on the device, where the ad says.
        assertTrue(new File(first.getFirstResult().getFirstImpressionUrl()).isFile());
        assertNotEquals(first.getFirstResult().getFirstImpressionUrl(), second.getFirstResult().getFirstImpressionUrl());

        // The cache is kept on disk too.
        final AdCache cache = AdManager.getInstance().cache;
        // The disk copy is polled until readAds returns all six ads, because it may be written
        // later than the in-memory cache.
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                return cache.readAds().size() == 6;
            }
        });
    }

    @Test
    public void eachScenesCacheKeepsTheNewestAdsUpToItsCloudSize() throws Exception {
        Context context = ShopAds.start();
        // A popup_num of 1 limits the popup scene's cache to one ad.
        ConfigManager.getInstance(context).update(ShopAdConfig.KEY, "{\"popup_num\":1}");
        AdManager.getInstance().requestAd("feed");
        final AdCache cache = AdManager.getInstance().cache;
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                return cache.adsByScene.get("feed") != null && cache.adsByScene.get("feed").size() == 2;
            }
        });
        // Waits for queued tasks such as image downloads to finish before asserting, so none is
        // left waiting after the test ends.
        ShopAds.awaitIdle();
        String stamp = AdServer.shopRequests().get(AdServer.shopRequests().size() - 1).getCellRequest().getStamp();
        assertEquals(1, cache.adsByScene.get("popup").size());
        // Only the ad ending -1 is kept, so the limit drops the one ending -0.
        assertEquals("popup-" + stamp + "-1", cache.adsByScene.get("popup").get(0).getId());
    }

    @Test
    public void anUnreachableAdServerIsReportedAndCachesNothing() throws Exception {
        Context context = ShopAds.start();
        // Opening a socket on port 0 and then closing it gives a local port that nothing listens
        // on, so connections to it fail.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        int port = closed.getLocalPort();
        closed.close();
        ServerSettings.setBaseUrl(context, "ad", "http://127.0.0.1:" + port);
        try {
            // requestAd returns null here; the failure is only seen through the logged
            // sorceryn_noresp event.
            assertNull(AdManager.getInstance().requestAd("splash"));
            FeedAds.await(new Callable<Boolean>() {
                public Boolean call() {
                    return !ShopAds.events("sorceryn_noresp").isEmpty();
                }
            });
            assertEquals("30105", new JSONObject(ShopAds.events("sorceryn_noresp").get(0)).getString("code"));
            assertEquals(0, ShopAds.events("sorceryn_resp").size());
            assertTrue(AdManager.getInstance().cache.adsByScene.isEmpty());
        } finally {
            // Runs even when an assert fails, so later tests find AdServer started again for this
            // context.
            AdServer.start(context);
        }
    }
}
