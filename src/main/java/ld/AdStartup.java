package ld;

import com.elbebex.shop.advertise.config.ShopAdConfig;

import app.settings.AppContext;
import config.AdSwitch;
import log.Logger;
import tf.ConfigManager;

/**
 * Starts the ads that run from the app's start.
 */
public final class AdStartup {
    private AdStartup() {
    }

    public static void start() {
        Logger.log("AdStartup start");
        // The shop ads: their switches and cache sizes, then the ads themselves.
        ConfigManager.getInstance(AppContext.getContext()).register(AdSwitch.KEY, AdSwitch.class);
        ConfigManager.getInstance(AppContext.getContext()).register(ShopAdConfig.KEY, ShopAdConfig.class);
        app.shop.ad.AdManager.getInstance().init();
    }
}
