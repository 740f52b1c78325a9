package ld;

import log.Logger;

/**
 * Starts the ads that run from the app's start.
 */
public final class AdStartup {
    private AdStartup() {
    }

    public static void start() {
        Logger.log("AdStartup start");
        // The shop ads start here once app.shop.ad.AdManager is in the build:
        // app.shop.ad.AdManager.getInstance().init();
    }
}
