/*
 * Plays a served video through VideoView2 under Robolectric and checks the order of listener
 * callbacks, the duration and position, the play state, the cache and the error type. Each test
 * starts the SDK with FeedAds.start and loads an ad to get its video URL. That URL goes to play,
 * which attaches a Recorder and then supplies a surface so playback can begin. The player and its
 * cache are process-wide statics, so freshPlayer clears both before each test. Waits poll through
 * FeedAds.await until a named event has been recorded often enough.
 */
package com.zennora.adsdk.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.zennora.adsdk.FeedAds;
import com.zennora.adsdk.VideoAds;
import com.zennora.adsdk.video.model.VideoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import video.VideoCache;
import video.VideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A video ad's video played in the SDK's video view, through the SDK's player and its cache. */
@RunWith(RobolectricTestRunner.class)
public class VideoView2Test {

    /**
     * Callback names in the order the listener fired them; the first test compares the list whole,
     * so an extra or reordered callback fails that assert.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Set only by onVideoError, and read only after "error" has been awaited, so it is never read
     * while still null.
     */
    private Exception error;

    @Before
    public void freshPlayer() {
        // Cleared so each test builds its own player, and the playback state asserted at the end
        // cannot be left over from an earlier test.
        VideoPlayer.instance = null;
        VideoCache.simpleCache = null;
    }

    @Test
    public void playsPausesSeeksAndEndsTheVideoOfALoadedAd() throws Exception {
        Context context = FeedAds.start();
        // The 3000 and the 720 by 1280 registered here come back later as the asserted duration
        // and the "size 720x1280" event.
        VideoAds.serve("draw_top", 3000, 720, 1280, 20000);
        final String url = VideoAds.load(context, "draw_top").getVideoUrl();
        final VideoView2 view = play(context, url);

        await("valid");
        // "valid" is the last entry because the await stops as soon as it appears; later callbacks
        // are checked one by one below.
        assertEquals(Arrays.asList("prepared", "transurl", "buffering", "size 720x1280", "parsehead", "fluency", "start", "valid"), events);
        assertEquals(3000, view.getDuration());
        assertTrue(view.isPlaying());
        assertTrue(VideoCache.isCached(url));

        view.pause();
        await("pause");
        assertTrue(view.isPaused());
        view.resume();
        // Resuming fires a second "fluency", so the wait asks for two: the first one was already
        // recorded during start-up.
        await("fluency", 2);
        // Seeking to 2500 of 3000 leaves 500 ms, which the idleFor below advances on the main
        // looper's clock so that playback reaches the end.
        view.setPosition(2500);
        assertEquals(2500, view.getPosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        await("complete");
        assertEquals(3000, view.getPosition());
        assertFalse(view.isPlaying());
        assertEquals(4, VideoPlayer.getInstance().getPlaybackState());
    }

    @Test
    public void aVideoTheServerLacksIsASourceError() throws Exception {
        Context context = FeedAds.start();
        // "draw_none" is never served, so fetching its video fails and the listener reports a
        // source error.
        play(context, VideoAds.load(context, "draw_none").getVideoUrl());

        await("error");
        assertEquals(ExoPlaybackException.TYPE_SOURCE, ((ExoPlaybackException) error).type);
        assertEquals(-1, VideoPlayer.getInstance().getPlaybackState());
    }

    @Test
    public void theHeadOfAVideoUrlWithATokenIsCachedUnderItsKey() throws Exception {
        Context context = FeedAds.start();
        VideoAds.serve("draw_token", 1000, 64, 64, 100);
        // The query token is part of the URL asked about, so the cache has to hold the head under
        // the key it derives for this URL.
        final String url = VideoAds.load(context, "draw_token").getVideoUrl() + "?token=t1";
        VideoModel model = new VideoModel();
        model.setUrl(url);
        VideoView2 view = new VideoView2(context);
        view.setVideoCacheSize(1.0f);
        // Only load is called, with no play and no surface, so the awaited cache entry has to come
        // from loading alone.
        view.load(model, 64, 64, true);

        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                return VideoCache.isCached(url);
            }
        });
    }

    /**
     * Listener first, then load and play; the surface comes last, standing in for the display, and
     * playback starts only once it arrives.
     */
    private VideoView2 play(Context context, String url) {
        VideoModel model = new VideoModel();
        model.setUrl(url);
        VideoView2 view = new VideoView2(context);
        view.setOnVideoListener(new Recorder());
        view.load(model, 1080, 1920, true);
        view.play(true, false);
        // the display hands the view its surface
        view.onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        return view;
    }

    private void await(final String event) throws Exception {
        await(event, 1);
    }

    /**
     * Counts matches rather than testing membership, so a repeated event such as a second
     * "fluency" can be waited for with times set to 2.
     */
    private void await(final String event, final int times) throws Exception {
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                int count = 0;
                for (String e : events) {
                    count += e.equals(event) ? 1 : 0;
                }
                return count >= times;
            }
        });
    }

    /**
     * Turns each callback into a fixed string; the size event carries its dimensions, and the
     * error also keeps its exception for the type check.
     */
    private final class Recorder implements VideoView2.VideoListener {
        public void onVideoPrepared() {
            events.add("prepared");
        }

        public void onVideoComplete() {
            events.add("complete");
        }

        public void onVideoPause() {
            events.add("pause");
        }

        public void onVideoSizeChanged(int width, int height) {
            events.add("size " + width + "x" + height);
        }

        public void onVideoStart() {
            events.add("start");
        }

        public void onVideoError(Exception e) {
            error = e;
            events.add("error");
        }

        public void onVideoBuffering() {
            events.add("buffering");
        }

        public void onVideoParseHead() {
            events.add("parsehead");
        }

        public void onVideoPlayFluency() {
            events.add("fluency");
        }

        public void onValidVideoPlay() {
            events.add("valid");
        }

        public void onVideoTransUrl() {
            events.add("transurl");
        }

        public void onVideoStopped() {
            events.add("stopped");
        }
    }
}
