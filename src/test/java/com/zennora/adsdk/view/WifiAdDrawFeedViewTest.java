/*
 * Shows a loaded video ad in WifiAdDrawFeedView inside a Robolectric activity, the way a host
 * would. Time is moved forward on the main looper's clock, which drives the timed cards, the
 * video's restarts, the end card and the replay. Results are checked through the view's fields,
 * the FeedAdCallback calls recorded in callbacks and the events reported by FeedAds. The second
 * test follows an app ad's download through the view's three buttons and the EventBus observer the
 * view holds while attached. freshPlayer clears the static player and cache before each test.
 */
package com.zennora.adsdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zennora.adsdk.FeedAds;
import com.zennora.adsdk.R;
import com.zennora.adsdk.VideoAds;
import com.zennora.adsdk.download.WifiDownloadManager;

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
import ad.feed.AdItem;
import ad.request.AdRequest;
import app.ad.callback.FeedAdCallback;
import app.download.DownloadNotifier;
import filedownload.Downloader;
import standin.DownloadServer;
import video.VideoCache;
import video.VideoPlayer;
import wifi.ad.util.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen video ad of a loaded ad, as a host shows it: timed cards, end card, replay, dislike. */
@RunWith(RobolectricTestRunner.class)
public class WifiAdDrawFeedViewTest {

    /**
     * FeedAdCallback calls by name, in order, compared whole against the expected sequence.
     */
    private final List<String> callbacks = new ArrayList<>();

    @Before
    public void freshPlayer() {
        VideoPlayer.instance = null;
        VideoCache.simpleCache = null;
    }

    @Test
    public void showsTheCardsInTurnEndsOnTheEndCardAndReplays() throws Exception {
        Context context = FeedAds.start();
        // The video is 3000 ms long, which sets how often it ends while the clock is advanced
        // below.
        VideoAds.serve("draw_feed", 3000, 720, 1280, 20000);
        AdFeedItemView ad = VideoAds.load(context, "draw_feed");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final WifiAdDrawFeedView view = new WifiAdDrawFeedView(activity, null);
        view.setOnAdViewListener(new Callbacks());
        view.setReqParams(ad.getRequestParams());
        view.setDataToView(ad);
        activity.setContentView(view);
        view.playVideo();
        // Supplies the surface that playback waits for.
        view.videoView.onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);

        await("unifiedad_sdk_videoS");
        assertTrue(view.isVideoPlaying());
        // An item with materials plays from the start (3) or on (2); 1 is an empty item's.
        assertTrue(Arrays.asList("2", "3").contains(ad.getItems().getParams().get("__TYPE__")));
        assertEquals("@video advertiser 1", view.firstUserName.getText().toString());
        // The first button is hidden at start and appears only after the first 5 s.
        assertEquals(View.GONE, view.firstAdButton.getVisibility());

        // 5 s: the first button; 2 s on: its active style; 2 s on: the user card slides out
        // and the bottom card in. Meanwhile the video ends every 3 s and, the card being open,
        // starts over.
        idle(5000);
        assertEquals(View.VISIBLE, view.firstAdButton.getVisibility());
        idle(2000);
        assertEquals(3179, view.firstAdButton.getTag());
        idle(2500);
        assertEquals(View.VISIBLE, view.secondBottomAd.getVisibility());
        assertEquals(View.GONE, view.firstUserRoot.getVisibility());
        assertEquals("video advertiser 1", view.secondTvTitle.getText().toString());
        assertEquals("draw_feed", view.secondTvDesc.getText().toString());
        // By 9.5 s the 3000 ms video has ended at about 3, 6 and 9 s, so there are three end
        // events, yet complete and playEnd were each called only once.
        assertEquals(Arrays.asList("complete", "playEnd", "close"), callbacks);
        assertEquals(3, FeedAds.events("unifiedad_sdk_videoE").size());
        // The end card stays hidden while the bottom card is open.
        assertEquals(View.GONE, view.bgAd.getVisibility());

        // The bottom card closed, the next end shows the end card; replay starts over.
        view.secondAdClose.performClick();
        assertEquals(View.VISIBLE, view.firstUserRoot.getVisibility());
        // Three more seconds take in one more end, now with the bottom card closed, so the end
        // card shows and its show event is reported once.
        idle(3000);
        assertEquals(View.VISIBLE, view.bgAd.getVisibility());
        assertEquals(1, FeedAds.events("unifiedad_sdk_endplay_show").size());
        // Replay hides the end card and calls skip, playStart and click in that order.
        view.bgAdReplay.performClick();
        assertEquals(View.GONE, view.bgAd.getVisibility());
        assertEquals(Arrays.asList("complete", "playEnd", "close", "skip", "playStart", "click"), callbacks);
        idle(1000);
        assertTrue(view.isVideoPlaying());
        // After one second of play the position is under 1500, so playback started over rather
        // than going on from the end.
        assertTrue(view.getPosition() < 1500);

        // A long press offers the dislike; taking it tells the host with an empty list.
        view.videoView.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dislike).performClick();
        // The dislike reaches the host as a list show with no items.
        assertEquals("listShow 0", callbacks.get(callbacks.size() - 1));
        assertEquals(1, FeedAds.events("ad_close").size());
    }

    @Test
    public void itsThreeButtonsFollowTheDownloadOfAnAppAd() throws Exception {
        // This test downloads, so the download singletons are cleared for its application.
        Downloader.instance = null;
        WifiDownloadManager.instance = null;
        DownloadNotifier.instance = null;
        Context context = FeedAds.start();
        VideoAds.serve("draw_app", 3000, 720, 1280, 2000);
        // A video-scene request for two ads; the second one is the app ad.
        AdRequest request = new AdRequest.Builder().setSlotId("draw_app").setScene("video").setTemplate("video").setAdCount(2).build();
        AdFeedItemView ad = FeedAds.load(context, request).ads.get(1);
        DownloadServer.serve(Uri.parse(ad.getPrimaryUrl()).getPath(), new byte[2 * 1024 * 1024]);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final WifiAdDrawFeedView view = new WifiAdDrawFeedView(activity, null);
        view.setReqParams(request);
        view.setDataToView(ad);
        activity.setContentView(view);
        // 5 s lets the first button appear before it is tapped.
        idle(5000);

        // The first button starts the download; the three show its progress; the bottom card's
        // button pauses it.
        tap(view.firstAdButton);
        assertEquals(4, ad.count2);
        // Progress text starts with this string plus "...", so the wait ignores the changing
        // percentage.
        final String downloading = context.getString(R.string.feed_attach_title_download_pause_ex) + "...";
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                return view.firstAdButton.getText().toString().startsWith(downloading);
            }
        });
        String progress = view.firstAdButton.getText().toString();
        // All three buttons show the same progress text at once.
        assertEquals(progress, view.secondButton.getText().toString());
        assertEquals(progress, view.bgAdDownloadButton.getText().toString());
        // Taps closer than 600 ms (wall clock) are taken as one.
        Thread.sleep(600);
        tap(view.secondButton);
        assertEquals(2, ad.count2);
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                // Polls for download state 3; once it is reached, all three buttons show the
                // resume text.
                return view.downloadState == 3;
            }
        });
        String resume = context.getString(R.string.feed_attach_download_resume);
        assertEquals(resume, view.firstAdButton.getText().toString());
        assertEquals(resume, view.secondButton.getText().toString());
        assertEquals(resume, view.bgAdDownloadButton.getText().toString());

        // A view that leaves its window leaves the install events' bus too.
        int observers = EventBus.getInstance().countObservers();
        ((ViewGroup) view.getParent()).removeView(view);
        assertEquals(observers - 1, EventBus.getInstance().countObservers());
    }

    /**
     * Down and up go straight to the button's onTouchEvent at one point with event time 0; the
     * debounce runs on the wall clock, so the test sleeps between taps instead of spacing event
     * times.
     */
    private static void tap(View button) {
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static void idle(long ms) {
        // Moves the main looper's clock forward, running every timed post due in that span, card
        // changes and video ends alike.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void await(final String event) throws Exception {
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                // Done once FeedAds has reported at least one event of that name.
                return !FeedAds.events(event).isEmpty();
            }
        });
    }

    private final class Callbacks implements FeedAdCallback {
        public void onAdListShow(View view, List<AdItem> adList) {
            // Keeps the list's size so the dislike case can be told apart by its empty list.
            callbacks.add("listShow " + adList.size());
        }

        public void onAdListClick(View view, List<AdItem> adList) {
            callbacks.add("listClick");
        }

        public void onAdClose() {
            callbacks.add("close");
        }

        public void onAdClick(View view) {
            callbacks.add("click");
        }

        public void onAdCreativeClick(View view) {
            callbacks.add("creativeClick");
        }

        public void onAdSkip(View view) {
            callbacks.add("skip");
        }

        public void onAdComplete() {
            callbacks.add("complete");
        }

        public void onAdPlayStart() {
            callbacks.add("playStart");
        }

        public void onAdPlayEnd() {
            callbacks.add("playEnd");
        }
    }
}
