/*
 * Checks, under Robolectric, that the Application's start has already set up the ad module. It has
 * a treasure-ad config and a registered splash entry. Ads handed to the feed bridge can be polled
 * from the traffic dispatcher, and a main-looper message starts the splash SDK. The tests do no
 * setup of their own and share process-wide singletons, so every check relies on what the start
 * left behind.
 */
package com.elbebex.advertise;

import android.os.Looper;
import android.os.Message;

import com.elbebex.advertise.config.AppTreasureAdConfig;
import com.elbebex.feed.WkFeedCdsTrafficBridge;
import com.wifiad.splash.SplashAdEntry;
import com.wifiad.splash.SplashSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.settings.AppContext;
import app.webshare.ShareParams;
import nd.AdTrafficDispatcher;
import tc.AdRegistry;
import tf.ConfigManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad module as the Application starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdVertiseAppTest {

    @Test
    public void appStartStartsTheModuleAndLoadedAdsReachTheDispatcher() {
        assertNotNull(ConfigManager.getInstance(RuntimeEnvironment.getApplication()).getConfig(AppTreasureAdConfig.class));
        assertTrue(AdRegistry.isRegistered(SplashAdEntry.class));

        ShareParams ad = new ShareParams();
        // A single loaded ad is queued under its key, and poll hands back that same instance.
        WkFeedCdsTrafficBridge.getInstance().onAdLoaded("module_test", 1, ad);
        assertSame(ad, AdTrafficDispatcher.poll("module_test"));

        // The following poll gives null: the empty list queues nothing, and the earlier ad was
        // already taken by poll.
        WkFeedCdsTrafficBridge.getInstance().onAdsLoaded("module_test", 1, Collections.<ShareParams>emptyList());
        assertNull(AdTrafficDispatcher.poll("module_test"));
    }

    @Test
    public void message158034000StartsTheSplashSdk() {
        // The SDK is not initialized before the message, so the start alone does not initialize
        // it; the message with what value 158034000 does.
        assertFalse(SplashSdk.isInitialized());
        AppContext.dispatch(Message.obtain(null, 158034000));
        // Idling the main looper runs whatever the dispatch queued on it, so the check sees its
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SplashSdk.isInitialized());
    }
}
