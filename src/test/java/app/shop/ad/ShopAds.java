package app.shop.ad;

import android.content.Context;

import com.zennora.adsdk.FeedAds;

import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ld.AdStartup;
import tf.ConfigManager;

/**
 * Test support: the shop ads as the app's start brings them up, against the ad server stand-in,
 * with the shop request switched on; waits until the ad server's ads are cached.
 */
public class ShopAds {

    public static Context start() throws Exception {
        Context context = FeedAds.start();
        ShadowLog.clear();
        // The shop ads are one per process: start them again for this test's application.
        AdManager.instance = null;
        AdStartup.start();
        setRequestSwitch(context, true);
        return context;
    }

    public static void setRequestSwitch(Context context, boolean on) {
        ConfigManager.getInstance(context).update("66674002", "{\"switch\":" + on + "}");
    }

    /**
     * Waits until the splash and popup ads are cached with their images and the feed ads are cached.
     */
    public static void awaitCached() throws Exception {
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                AdCache cache = AdManager.getInstance().cache;
                for (String scene : new String[]{"splash", "popup", "feed"}) {
                    if (cache.adsByScene.get(scene) == null || cache.adsByScene.get(scene).size() < 2) {
                        return false;
                    }
                }
                for (String scene : new String[]{"splash", "popup"}) {
                    for (adproto.AdItem ad : cache.adsByScene.get(scene)) {
                        if (!new File(cache.getLocalPath(ad)).isFile()) {
                            return false;
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * Waits until the tasks queued so far (image downloads among them) have run, so none is left
     * waiting on this test's main thread after it ends.
     */
    public static void awaitIdle() throws Exception {
        final boolean[] ran = {false};
        runner.TaskRunner.submit(new engine.TaskEngine.TaskCallback<Object>() {
            public Object execute(engine.TaskEngine.TaskParams params) {
                ran[0] = true;
                return null;
            }
        });
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                return ran[0];
            }
        });
    }

    /**
     * The JSON of each analytics event with this id, in order.
     */
    public static List<String> events(String eventId) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTracker")) {
            if (item.msg.startsWith(eventId + " ")) {
                found.add(item.msg.substring(eventId.length() + 1));
            }
        }
        return found;
    }
}
