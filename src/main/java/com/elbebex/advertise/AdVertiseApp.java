/*
 * Wires the ad module into app startup. onCreate initializes the ad SDK, registers four config
 * classes with ConfigManager under their JSON keys, installs this object as the feed traffic
 * listener, adds a message handler and registers the splash entry. The splash SDK is not started
 * in onCreate; it starts later, when the handler receives message 158034000. Ads reported by the
 * traffic bridge come in through onAdLoaded or onAdsLoaded and end up in AdTrafficDispatcher as a
 * non-empty list.
 */
package com.elbebex.advertise;

import android.app.Application;
import android.os.Message;

import bluefay.app.AppModule;

import com.elbebex.advertise.config.AppTreasureAdConfig;
import com.elbebex.advertise.config.MineTabAdConfig;
import com.elbebex.advertise.config.SplashCleanAdConfig;
import com.elbebex.advertise.config.benefit.WithdrawalLargeAmountRewardAdConfig;
import com.elbebex.feed.WkFeedCdsTrafficBridge;
import com.wifiad.splash.SplashAdEntry;
import com.wifiad.splash.SplashSdk;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import ld.AdSdk;
import ld.AdStartup;

import nd.AdTrafficDispatcher;

import app.settings.AppContext;

import o3.BaseMessageHandler;

import tc.AdRegistry;

import tf.ConfigManager;

import app.webshare.ShareParams;

/**
 * Ad module entry point. It initializes the ad SDK and registers the config classes, the traffic
 * listener, the message handler and the splash entry.
 */
public class AdVertiseApp extends AppModule implements WkFeedCdsTrafficBridge.TrafficListener {

    /**
     * Passed to BaseMessageHandler as the ids the handler subscribes to, while handleMessage
     * compares against the literal, so the two values must be changed together.
     */
    public static int messageIds[] = new int[]{158034000};

    /**
     * Called from the message handler; it currently only starts the splash SDK.
     */
    public static void initAdCore() {
        initSplashSdk();
    }

    public static void initSplashSdk() {
        SplashSdk.init();
    }

    // Initializes the splash SDK once the registered message arrives.
    public static class MessageHandler extends BaseMessageHandler {
        public MessageHandler() {
            super(messageIds);
        }

        @Override
        public void handleMessage(Message msg) {
            // The base handling runs first, and the splash init follows only for the one matching
            // id.
            super.handleMessage(msg);
            if (msg.what == 158034000) {
                initAdCore();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the module context to be an Application instance, otherwise it throws
        // ClassCastException.
        AdSdk.init((Application) mContext);
        AdStartup.start();
        // Each key names the JSON section that ConfigManager hands to that class's onLoad and
        // onUpdate; the classes' getInstance methods look themselves up by class.
        ConfigManager.getInstance(AppContext.getContext()).register(
                "aio_wifilist_ad", AppTreasureAdConfig.class);
        ConfigManager.getInstance(AppContext.getContext()).register(
                "mine_tab_ad", MineTabAdConfig.class);
        ConfigManager.getInstance(AppContext.getContext()).register(
                "splash_clean_ad", SplashCleanAdConfig.class);
        ConfigManager.getInstance(AppContext.getContext()).register(
                "withdrawal_large_amount_reward_ad", WithdrawalLargeAmountRewardAdConfig.class);
        WkFeedCdsTrafficBridge.getInstance().setListener(this);
        AppContext.addMessageHandler(new MessageHandler());
        AdRegistry.register(SplashAdEntry.class);
    }

    @Override
    public void onAdsLoaded(String where, int sdkType, List<ShareParams> data) {
        // Null or empty lists stop here, so the dispatcher only ever receives at least one ad.
        if (data == null || data.isEmpty()) {
            return;
        }
        AdTrafficDispatcher.dispatch(where, sdkType, data);
    }

    @Override
    public void onAdLoaded(String where, int sdkType, ShareParams item) {
        if (item == null) {
            return;
        }
        Logger.log("where=" + where + ",sdkType=" + sdkType);
        // Wraps the single ad in a one-element list so both callbacks share the same empty check
        // and dispatch path.
        ArrayList<ShareParams> data = new ArrayList<>();
        data.add(item);
        onAdsLoaded(where, sdkType, data);
    }
}
