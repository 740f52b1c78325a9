package com.zennora.adsdk;

import android.content.Context;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.elbebex.password.framework.KmBaseApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import ad.feed.AdFeedItemView;
import ad.request.AdRequest;
import app.ad.callback.AdListLoadCallback;
import app.report.DefaultEventReporter;
import core.AdSdkManager;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: starts the stand-ins and gives the SDK the app's start has started a host reporter
 * that keeps the events it is given; loads feed ads and waits for the answer.
 */
public class FeedAds implements AdListLoadCallback {

    public static final List<String[]> events = new ArrayList<>();

    public List<AdFeedItemView> ads;
    public int errorCode;
    public String errorMessage;
    public boolean done;

    public static Context start() {
        Context context = KmBaseApplication.getContext();
        standin.StandIns.startAll(context);
        events.clear();
        forgetFileProviderPaths();
        // The app's start (AdVertiseApp through ld.AdSdk.init) has started the SDK.
        assertSame(context, AdSdkManager.getInstance().getContext());
        AdSdkManager.getInstance().getConfig().setEventReporter(new DefaultEventReporter(context) {
            @Override
            public void onEvent(String eventId, String json) {
                super.onEvent(eventId, json);
                events.add(new String[]{eventId, json});
            }
        });
        return context;
    }

    public static FeedAds load(Context context, AdRequest request) throws Exception {
        final FeedAds result = new FeedAds();
        new WifiAdNative(context).loadFeedAd(request, result);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return result.done;
            }
        });
        return result;
    }

    /**
     * The JSON of each event with this id, in order.
     */
    public static List<String> events(String eventId) {
        List<String> found = new ArrayList<>();
        for (String[] event : events) {
            if (event[0].equals(eventId)) {
                found.add(event[1]);
            }
        }
        return found;
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Override
    public void onAdsLoaded(List<AdFeedItemView> adViews, AdRequest adRequest) {
        ads = adViews;
        done = true;
    }

    @Override
    public void onFailed(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        done = true;
    }

    /**
     * FileProvider keeps the folders of its first use in a static cache, which would point a later
     * test's installs at an earlier test's gone folders.
     */
    private static void forgetFileProviderPaths() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
