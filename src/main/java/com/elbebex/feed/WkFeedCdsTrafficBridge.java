/*
 * A process-wide singleton that forwards ad-load events from the feed to the one listener
 * registered with setListener. When no listener is set, the events are dropped.
 */
package com.elbebex.feed;

import java.util.List;

import app.webshare.ShareParams;

/**
 * Passes the ads the feed loads on to the ad module, which sets itself as the listener.
 */
public final class WkFeedCdsTrafficBridge {
    private static final WkFeedCdsTrafficBridge instance = new WkFeedCdsTrafficBridge();

    /**
     * Only one listener is kept; setListener replaces it, and passing null stops the forwarding.
     */
    private TrafficListener listener;

    public interface TrafficListener {
        void onAdsLoaded(String where, int sdkType, List<ShareParams> data);

        void onAdLoaded(String where, int sdkType, ShareParams item);
    }

    private WkFeedCdsTrafficBridge() {
    }

    public static WkFeedCdsTrafficBridge getInstance() {
        return instance;
    }

    public void setListener(TrafficListener listener) {
        this.listener = listener;
    }

    public void onAdsLoaded(String where, int sdkType, List<ShareParams> data) {
        // The listener is read once into a local, so a setListener(null) between the null check
        // and the call cannot cause a NullPointerException.
        TrafficListener current = listener;
        if (current != null) {
            current.onAdsLoaded(where, sdkType, data);
        }
    }

    public void onAdLoaded(String where, int sdkType, ShareParams item) {
        TrafficListener current = listener;
        if (current != null) {
            current.onAdLoaded(where, sdkType, item);
        }
    }
}
