/*
 * Runs one video ad through the popup dialog on a test main looper. A three-second ad is served
 * and loaded, InterstitialPopup shows it over a fresh activity, and the video view is handed a
 * surface by hand. The test then advances looper time to check the countdown, the close text
 * colour, the end card, the click and the close. Listener writes each callback it receives into
 * callbacks, and the last assertion checks that order. Before each test the static player and
 * cache are cleared.
 */
package com.zennora.adsdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zennora.adsdk.FeedAds;
import com.zennora.adsdk.R;
import com.zennora.adsdk.VideoAds;
import com.zennora.adsdk.video.VideoView2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import ad.feed.AdFeedItemView;
import ad.feed.InterstitialPopup;
import video.VideoCache;
import video.VideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A full-screen ad over an activity: a loaded video ad in the popup, and the cached popup ad. */
@RunWith(RobolectricTestRunner.class)
public class WifiAdInterstitialViewTest {

    /**
     * Filled by Listener in arrival order and compared in full at the end, so any extra "close" or
     * "error" entry fails the test.
     */
    private final List<String> callbacks = new ArrayList<>();

    @Before
    public void freshPlayer() {
        // Static fields outlive a single test in the same JVM, so nulling these keeps a player or
        // cache left by an earlier test from being reused.
        VideoPlayer.instance = null;
        VideoCache.simpleCache = null;
    }

    @Test
    public void aVideoAdPlaysCountsDownEndsOnItsEndCardAndCloses() throws Exception {
        Context context = FeedAds.start();
        VideoAds.serve("popup_video", 3000, 640, 360, 20000);
        AdFeedItemView ad = VideoAds.load(context, "popup_video");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialPopup popup = new InterstitialPopup();
        popup.setAdRequest(ad.getRequestParams());
        popup.setContent(ad.getItems());
        // The listener is set before show() because the expected record opens with "show".
        popup.setInteractionListener(new Listener());
        popup.show(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // ShadowDialog hands back the dialog that show() opened, and all views below are looked up
        // inside it.
        VideoView2 video = (VideoView2) dialog.findViewById(R.id.interstitial_video_view);
        // Robolectric never creates a rendering surface, so the test supplies one itself; the wait
        // below then looks for the video-start event.
        video.onSurfaceTextureAvailable(new SurfaceTexture(0), 864, 864);

        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                return !FeedAds.events("unifiedad_sdk_videoS").isEmpty();
            }
        });
        TextView count = (TextView) dialog.findViewById(R.id.interstitial_count_tv);
        // The count is two-digit seconds left: "03" at the start, "02" after one second of looper
        // time.
        assertEquals("03", count.getText().toString());
        // While the video plays, the close text is white at alpha 50; at the end it turns opaque
        // white.
        assertEquals(Color.argb(50, 255, 255, 255), ((TextView) dialog.findViewById(R.id.interstitial_close_tv)).getCurrentTextColor());
        // Looper time, not wall time, drives the countdown; 1000 ms takes 03 to 02.
        idle(1000);
        assertEquals("02", count.getText().toString());

        // The video over, the count is too; the end card offers the ad.
        idle(2000);
        // With 1000 + 2000 = 3000 ms gone, the count view is hidden rather than showing "00".
        assertEquals(View.GONE, count.getVisibility());
        assertEquals(Color.WHITE, ((TextView) dialog.findViewById(R.id.interstitial_close_tv)).getCurrentTextColor());
        WifiVideoAdEndView endView = (WifiVideoAdEndView) dialog.findViewById(R.id.interstitial_video_end_view);
        assertEquals(View.VISIBLE, endView.getVisibility());
        assertEquals(context.getString(R.string.ad_redirect), endView.downloadButton.getText().toString());
        // Exactly one end event is expected for the single play-through.
        assertEquals(1, FeedAds.events("unifiedad_sdk_videoE").size());
        assertFalse(video.isPlaying());
        // This click on the end card is what yields the "click" callback and the one click event
        // checked below.
        endView.getProgressParent().performClick();

        // Closing from the count area produces "dismiss" and a cancel event, but no "close"
        // callback.
        dialog.findViewById(R.id.interstitial_count_layout).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("show", "click", "dismiss"), callbacks);
        assertEquals(1, FeedAds.events("unifiedad_sdk_click").size());
        assertEquals(1, FeedAds.events("unifiedad_sdk_videocancel").size());
    }

    private static void idle(long ms) {
        // idleFor moves the main looper's clock forward and runs every task due by then, so timers
        // fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Each method records one word; the test expects show, click and dismiss only.
     */
    private final class Listener implements WifiAdInterstitialView.InteractionListener {
        public void onAdDismiss() {
            callbacks.add("dismiss");
        }

        public void onAdItemClick(View adView, int position) {
            callbacks.add("click");
        }

        public void onAdCloseClick(View adView) {
            callbacks.add("close");
        }

        public void onAdShow() {
            callbacks.add("show");
        }

        public void onAdError(int code, String msg) {
            callbacks.add("error");
        }
    }
}
