package ad.feed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zennora.adsdk.FeedAds;
import com.zennora.adsdk.view.WifiEmptyView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.Callable;

import ad.request.AdRequest;
import app.ad.callback.AdViewBinder;
import standin.AdServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** A loaded feed ad: bound to the SDK view, and its show reports. */
@RunWith(RobolectricTestRunner.class)
public class AdFeedItemTest {

    @Test
    public void registerViewForInteractionBindsOneSdkView() throws Exception {
        Context context = FeedAds.start();
        AdRequest request = new AdRequest.Builder().setSlotId("feed_bind").setScene("tab").setAdCount(1).build();
        AdFeedItemView ad = FeedAds.load(context, request).ads.get(0);
        FrameLayout container = new FrameLayout(context);
        TextView title = new TextView(context);
        container.addView(title);
        AdViewBinder binder = new AdViewBinder() {
            @Override
            public void bindView(View view, AdFeedItem item) {
            }
        };

        ad.registerViewForInteraction(container, Collections.<View>singletonList(title), null, binder);
        ad.registerViewForInteraction(container, Collections.<View>singletonList(title), null, binder);

        assertEquals(2, container.getChildCount());
        WifiEmptyView sdkView = (WifiEmptyView) container.getChildAt(1);
        assertSame(sdkView, ad.emptyView);
        assertSame(ad, sdkView.resultBean);
        assertSame(request, sdkView.reqParams);
        assertSame(binder, sdkView.interactionListener3);
        assertEquals(Collections.<View>singletonList(title), sdkView.clickViews);
    }

    @Test
    public void reportShowSendsTheShowEventAndTheInviewUrls() throws Exception {
        Context context = FeedAds.start();
        final AdRequest request = new AdRequest.Builder().setAppId("host").setSlotId("feed_show").setScene("tab").setAdCount(2).build();
        AdFeedItemView ad = FeedAds.load(context, request).ads.get(1);

        ad.reportShow();

        JSONObject show = new JSONObject(new JSONObject(FeedAds.events("unifiedad_sdk_show").get(0)).getString("ext"));
        assertEquals("host", show.getString("appId"));
        assertEquals("feed_show", show.getString("placementId"));
        assertEquals("sid-" + request.getRequestId(), show.getString("sessionId"));
        assertTrue(show.getInt("requestSeq") > 0);
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                String tail = "&slot=feed_show&scene=tab&req=" + request.getRequestId() + "&ad=1";
                return AdServer.trackedUrls().contains("/track?e=inview" + tail)
                        && AdServer.trackedUrls().contains("/track?e=sub_inview" + tail);
            }
        });
    }
}
