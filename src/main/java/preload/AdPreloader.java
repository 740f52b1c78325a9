package preload;

import app.shop.ad.AdManager;

/**
 * Loads the next cached ads ahead of their showing: a fresh request of the shop ads, whose
 * cache (pictures included) the next popup, splash or feed ad is taken from.
 */
public class AdPreloader {

    private static final AdPreloader INSTANCE = new AdPreloader();

    public static AdPreloader getInstance() {
        return INSTANCE;
    }

    public void preload() {
        AdManager.getInstance().requestAds();
    }
}
