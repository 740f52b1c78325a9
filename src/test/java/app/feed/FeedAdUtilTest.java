/*
 * Starts the shop ad setup, waits for feed ads to be cached, then shows them one at a time in a
 * plain container and checks each reaction. A show brings the ad text, a show event and a tracking
 * hit on the server; a click opens the landing page in the SDK's web screen; a dislike empties the
 * container. Showing before the cache is filled returns false. The landing paths carry the stamp
 * of the latest shop request the server received, and their suffixes show that the ad at index 1
 * is used first, then index 0.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbebex.advertise.R;
import com.zennora.adsdk.FeedAds;
import com.zennora.adsdk.WifiAdWebActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import app.shop.ad.ShopAds;
import c80.AdRequestMeta;
import standin.AdServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cached feed ads shown in a host's container, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdUtilTest {

    @Test
    public void showsTheCachedFeedAdsInTurnAndReportsShowClickAndDislike() throws Exception {
        Context context = ShopAds.start();
        // Nothing is cached yet right after start, so the show fails.
        assertEquals(false, FeedAdUtil.showFeedAd(new FrameLayout(context), "s0"));
        ShopAds.awaitCached();
        // Requests are switched off once the cache is filled, so the last recorded shop request is
        // the one whose ads get shown.
        ShopAds.setRequestSwitch(context, false);
        AdRequestMeta request = AdServer.shopRequests().get(AdServer.shopRequests().size() - 1);
        final String stamp = request.getCellRequest().getStamp();

        FrameLayout layout = new FrameLayout(context);
        assertTrue(FeedAdUtil.showFeedAd(layout, "s1"));
        TextView text = (TextView) layout.findViewById(R.id.tv_ad_text);
        assertTrue(text.getText().toString().endsWith("auto feed"));
        // The first show event records the feed scene and template 102.
        JSONObject show = new JSONObject(ShopAds.events("sorceryn_show").get(0));
        assertEquals("feed", show.getString("scene"));
        assertEquals("102", show.getString("template"));
        assertEquals(1, ShopAds.events("sorceryn_event").size());
        // The show tracker is sent asynchronously, so this waits until the server has seen the URL
        // for ad index 1 of this stamp.
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                for (String url : AdServer.trackedUrls()) {
                    if (url.contains("e=shop_show&ad=feed-" + stamp + "-1")) {
                        return true;
                    }
                }
                return false;
            }
        });

        // A click opens the ad's landing page in the app's browser, the SDK's page screen.
        layout.performClick();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("wifi.intent.action.BROWSER", browser.getAction());
        assertTrue(browser.getDataString().endsWith("/landing/feed-" + stamp + "-1"));
        // The browser action must resolve through the manifest to the SDK's web activity.
        ResolveInfo taker = context.getPackageManager().resolveActivity(browser, 0);
        assertEquals(WifiAdWebActivity.class.getName(), taker.activityInfo.name);
        // Built with the same intent, the page loads exactly the intent's URL in its web view.
        WifiAdWebActivity page = Robolectric.buildActivity(WifiAdWebActivity.class, browser).setup().get();
        assertEquals(browser.getDataString(), shadowOf(page.fragment.webView).getLastLoadedUrl());
        assertEquals(1, ShopAds.events("sorceryn_click").size());

        // Dislike empties the container.
        layout.findViewById(R.id.tv_dislike).performClick();
        // After a dislike the container holds no children.
        assertEquals(0, layout.getChildCount());
        assertEquals(1, ShopAds.events("sorceryn_btnclick_dislike").size());

        // The next show takes the other cached feed ad.
        assertTrue(FeedAdUtil.showFeedAd(layout, "s2"));
        layout.performClick();
        // Index 0 this time, the other cached ad.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString().endsWith("/landing/feed-" + stamp + "-0"));
        assertEquals(2, ShopAds.events("sorceryn_show").size());
        // The second show's root view holds at least two children.
        assertNotNull(((ViewGroup) layout.getChildAt(0)).getChildAt(1));
    }
}
