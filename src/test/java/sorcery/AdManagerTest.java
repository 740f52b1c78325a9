/*
 * Checks AdManager's popup ad from app start. Before the cache fills, getPopupItem returns null.
 * Afterwards, two calls each return a "popup" slot response but with different first ad ids, so
 * each call moves on to another cached ad.
 */
package sorcery;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.model.AdResponse;
import app.shop.ad.ShopAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The popup ad the interstitial reads, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void thePopupItemIsEachCachedPopupAdInTurn() throws Exception {
        Context context = ShopAds.start();
        assertNull(AdManager.getInstance().getPopupItem());
        ShopAds.awaitCached();
        // Requests are switched off once the cache is filled, before any popup item is read.
        ShopAds.setRequestSwitch(context, false);

        AdResponse first = AdManager.getInstance().getPopupItem();
        AdResponse second = AdManager.getInstance().getPopupItem();
        assertEquals("popup", first.getSlotId());
        assertEquals("popup", second.getSlotId());
        assertTrue(!first.getFirstResult().getAdId().equals(second.getFirstResult().getAdId()));
    }
}
