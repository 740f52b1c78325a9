/*
 * Checks how a place that loads all its sources at once ranks its ads. "rank_place" is registered
 * as MineTabAdConfig and given two levels: level 1 with sources W1 and W2, level 2 with W3. It is
 * then named under AdConfig.sdkParallelOneConfig. The loaded ads must come out in one order, which
 * SoftAdComparator must reproduce on SoftReference wrappers. After a preload, six ads must be
 * peeked one by one with W3's last. The config is registered before it is updated, and both happen
 * before the flag that routes loading is set; the flag is cleared at the end.
 */
package evvalia;

import android.content.Context;

import com.elbebex.advertise.config.MineTabAdConfig;
import com.elbebex.taichi.TaiChiApi;
import com.zennora.adsdk.FeedAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import adconfig.AdConfig;
import adcore.AdItem;
import ads.loader.AdLoader;
import callback.AdCallback;
import tf.ConfigManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Ranking the ads of a place that loads all its sources at once: two sources on level 1 and one on
 * level 2, each giving two ads from the ad server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    @Test
    public void adsRankByLevelThenSourceAndPreloadedAdsArePeekedInThatOrder() throws Exception {
        final Context context = FeedAds.start();
        ConfigManager.getInstance(context).register("rank_place", MineTabAdConfig.class);
        // The parallel_strategy value is itself a JSON string, hence the double escaping; each
        // adStrategy entry pairs a di with a src key, and the level 1 ratios list has one entry
        // per source.
        ConfigManager.getInstance(context).update("rank_place", "{\"parallel_strategy\":"
                + "\"[{\\\"level\\\":1,\\\"ratios\\\":[5000,5000],\\\"adStrategy\\\":[{\\\"di\\\":\\\"rank_a\\\",\\\"src\\\":\\\"W1\\\"},{\\\"di\\\":\\\"rank_b\\\",\\\"src\\\":\\\"W2\\\"}]},"
                + "{\\\"level\\\":2,\\\"ratios\\\":[5000],\\\"adStrategy\\\":[{\\\"di\\\":\\\"rank_c\\\",\\\"src\\\":\\\"W3\\\"}]}]\"}");
        TaiChiApi.setString(AdConfig.sdkParallelOneConfig, "rank_place");

        final List<List<AdItem>> loaded = new ArrayList<>();
        // onFail records nothing, so a failed load leaves loaded empty and the wait below never
        // sees a result.
        AdLoader.getInstance().loadAd(context, "rank_place", new AdCallback<AdItem>() {
            public void onFail(String code, String msg) {
            }

            public void onSuccess(List<AdItem> ads) {
                loaded.add(ads);
            }
        });
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                return !loaded.isEmpty();
            }
        });
        // AdComparator: the higher rank (the earlier level) first, then the larger key.
        assertEquals("W2 W2 W1 W1 W3 W3", keys(loaded.get(0)));

        // SoftAdComparator orders the same ads the same way.
        List<SoftReference<AdItem>> refs = new ArrayList<>();
        // The ads stay strongly held by loaded, so no soft reference can be cleared and ref.get()
        // below never returns null during this test.
        for (AdItem ad : loaded.get(0)) {
            refs.add(new SoftReference<>(ad));
        }
        // Collections.sort is stable, so the two ads of one source keep their relative order, just
        // as in the loaded list.
        Collections.sort(refs, new SoftAdComparator());
        List<AdItem> softSorted = new ArrayList<>();
        for (SoftReference<AdItem> ref : refs) {
            softSorted.add(ref.get());
        }
        assertEquals("W2 W2 W1 W1 W3 W3", keys(softSorted));

        // Preloaded ads wait in the AdList in the order of their sources (WeightedComparator: level
        // 1 before level 2).
        AdLoader.getInstance().preLoadAd(context, "rank_place");
        final List<AdItem> peeked = new ArrayList<>();
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                // The test relies on each peek taking a different ad off the list: six successful
                // peeks (three sources times two ads) end the wait, and the next peek is null.
                AdItem ad = AdLoader.getInstance().peekAd(context, "rank_place");
                if (ad != null) {
                    peeked.add(ad);
                }
                return peeked.size() == 6;
            }
        });
        assertNull(AdLoader.getInstance().peekAd(context, "rank_place"));
        String order = keys(peeked);
        // Only the tail is fixed: the level 2 source W3 must come after both level 1 sources; "W3
        // W3" is the last 5 characters.
        assertEquals("W3 W3", order.substring(order.length() - 5));
        // Clearing the flag keeps later tests from taking the parallel path for this place.
        TaiChiApi.setString(AdConfig.sdkParallelOneConfig, null);
    }

    /**
     * Joins each ad's key with single spaces and no leading space, e.g. keys W2 and W1 give "W2
     * W1"; an empty list gives "".
     */
    static String keys(List<AdItem> ads) {
        StringBuilder keys = new StringBuilder();
        for (AdItem ad : ads) {
            keys.append(keys.length() > 0 ? " " : "").append(ad.getKey());
        }
        return keys.toString();
    }
}
