package ads.loader;

import android.content.Context;

import com.zennora.adsdk.FeedAds;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import ad.feed.AdFeedItemView;
import adcore.AdItem;
import callback.AdCallback;
import config.AdSwitch;
import standin.AdServer;
import tf.ConfigManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The scene loader for an ad place the app's start registers (the "mine" tab), against the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    /**
     * Collects the single outcome of a load; done is the flag that the await poll checks.
     */
    static final class Result implements AdCallback<AdItem> {
        List<AdItem> ads;
        String code;
        String msg;
        boolean done;

        @Override
        public void onFail(String code, String msg) {
            this.code = code;
            this.msg = msg;
            done = true;
        }

        @Override
        public void onSuccess(List<AdItem> ads) {
            this.ads = ads;
            done = true;
        }
    }

    static Result load(Context context, String from) throws Exception {
        final Result result = new Result();
        AdLoader.getInstance().loadAd(context, from, result);
        // Blocks until the callback has fired; without this wait, the assertions would read fields
        // that are still null.
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                return result.done;
            }
        });
        return result;
    }

    @Test
    public void loadsThePlacesAdsDownItsWaterfallPreloadsForPeeksAndKeepsClosedPlacesShut() throws Exception {
        final Context context = FeedAds.start();

        // The place's strategy: network C first (its SDK is not in the app: no ad), then the app's own ads.
        Result result = load(context, "mine_tab_ad");
        assertEquals(2, result.ads.size());
        // The most recent request is the one this load made; its form field data holds the JSON
        // that was sent.
        Map<String, String> form = AdServer.requests().get(AdServer.requests().size() - 1);
        JSONObject data = new JSONObject(form.get("data"));
        assertEquals("mine_tab_ad", data.getString("di"));
        assertEquals(2, data.getInt("limit"));
        for (int i = 0; i < 2; i++) {
            AdItem ad = result.ads.get(i);
            assertEquals("W", ad.getKey());
            assertEquals(-2, ad.getRank());
            assertTrue(((AdFeedItemView) ad.getData()).getAdId().startsWith("mine_tab_ad-"));
        }

        // Preloaded ads wait for the place's peeks, one each.
        assertNull(AdLoader.getInstance().peekAd(context, "mine_tab_ad"));
        // The peek above gave null before this preload; the preload fills the place's cache in the
        // background, so the peek is polled until an ad appears.
        AdLoader.getInstance().preLoadAd(context, "mine_tab_ad");
        final AdItem[] peeked = new AdItem[1];
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                peeked[0] = AdLoader.getInstance().peekAd(context, "mine_tab_ad");
                return peeked[0] != null;
            }
        });
        assertEquals("W", peeked[0].getKey());
        // Counting the polled peek, two peeks return an ad and the third gets null, as each peek
        // takes one cached ad.
        assertNotNull(AdLoader.getInstance().peekAd(context, "mine_tab_ad"));
        assertNull(AdLoader.getInstance().peekAd(context, "mine_tab_ad"));

        // A place the cloud switch closes fails at once.
        ConfigManager.getInstance(context).update(AdSwitch.KEY, "{\"closed\":[\"mine_tab_ad\"]}");
        // Request count so far, to show that the closed place sends none.
        int requests = AdServer.requests().size();
        Result closed = new Result();
        // The failure arrives before loadAd returns null, so no await is needed before checking
        // the code.
        assertNull(AdLoader.getInstance().loadAd(context, "mine_tab_ad", closed));
        assertEquals("-6", closed.code);
        assertEquals("switch closed", closed.msg);
        assertEquals(requests, AdServer.requests().size());
        // Reopens the place so that this switch setting does not carry into other tests.
        ConfigManager.getInstance(context).update(AdSwitch.KEY, "{\"closed\":[]}");
    }
}
