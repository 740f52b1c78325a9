/*
 * Drives one ExoPlayer instance as a lazily created singleton. Public methods run on the caller's
 * thread, set the state field at once and post messages to a private HandlerThread, where
 * handleMessage routes each one to an InThread method that works on the player, surface and
 * listener. The overridden VideoEventListener methods set playbackState and forward events to the
 * current VideoPlayerListener. Typical order is readyToPlay or refreshSurface, then pause, resume
 * or stop, then release, which is posted with a short delay so a following readyToPlay, pause or
 * resume can cancel it.
 */
package video;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.upstream.DataSpec;

import s6.h_2;

import core.AdSdkManager;
import wifi.ad.util.AdLog;

public class VideoPlayer extends VideoEventListener implements Handler.Callback {

    private static final String TAG = "VideoPlayer";
    /**
     * Each code is dispatched in handleMessage; MSG_RELEASE is the only one ever removed from the
     * queue.
     */
    private static final int MSG_READY_TO_PLAY = 1001;
    private static final int MSG_PAUSE = 1002;
    private static final int MSG_RESUME = 1003;
    private static final int MSG_RELEASE = 1005;
    private static final int MSG_STOP = 1004;
    private static final int MSG_REFRESH_SURFACE_STATE = 1000;
    private static final int MSG_PRELOAD = 1006;
    public i_2 player;
    public SurfaceTexture surfaceTexture;
    private Surface surface;
    /**
     * Caller-side state from the PLAY_STATE_ constants, separate from playbackState;
     * refreshSurface uses it to choose between a full prepare and a surface swap.
     */
    public int state;
    // 播放器状态: 1 空闲, 2 缓冲, 3 准备好, 4 结束, -1 出错
    public int playbackState = 1;
    public VideoPlayerListener listener;
    public static volatile VideoPlayer instance;
    //播放状态
    private static final int PLAY_STATE_IDLE = 0;
    private static final int PLAY_STATE_READY = 1;
    private static final int PLAY_STATE_PAUSE = 2;
    private static final int PLAY_STATE_STOP = 3;
    /**
     * Recreated by each initPlayer call over the shared VideoCache cache, and used by both
     * prepareInThread and preloadInThread.
     */
    public s6.f_2.a_2 cacheFactory;
    public com.google.android.exoplayer2.upstream.cache.g_2 cache = null;
    public String url;
    public Handler handler;

    /**
     * initPlayer runs on the constructing thread before the handler thread exists; all later
     * player work is posted to the thread named VideoPlayer.
     */
    public VideoPlayer() {
        initPlayer();
        HandlerThread handlerThread = new HandlerThread(VideoPlayer.TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), this);
    }

    public static VideoPlayer getInstance() {
        if (instance == null) {
            synchronized (VideoPlayer.class) {
                if (instance == null) {
                    instance = new VideoPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Carries arguments to the handler thread; a surface refresh reads only surface, a prepare
     * reads url, mute, isRepeat and surface, and a preload reads url and duration.
     */
    public static class PlayerMessage {
        public String url;
        public SurfaceTexture surface;
        public boolean mute; // 静音
        public boolean isRepeat; //是否循环
        public float duration;
    }

    /**
     * A null surface only sets state idle and posts nothing. Otherwise an idle player gets a full
     * prepare, a non-idle one with an existing player only gets its surface swapped, and with a
     * null handler state is left as it was.
     */
    public void refreshSurface(String url, SurfaceTexture surface, boolean mute, boolean isRepeat) {
        if (surface == null) {
            Log.i(TAG, "refreshSurface:surface null:" + state + ", " + hashCode());
            state = PLAY_STATE_IDLE;
        } else {
            if (handler != null) {
                if (state == PLAY_STATE_IDLE) {
                    sendPrepareMessage(url, surface, mute, isRepeat);
                    Log.i(TAG, "refreshSurface:readyToPlay:" + hashCode());
                } else {
                    if (player != null) {
                        PlayerMessage playerMessage = new PlayerMessage();
                        playerMessage.surface = surface;
                        handler.obtainMessage(MSG_REFRESH_SURFACE_STATE, playerMessage).sendToTarget();
                        Log.i(TAG, "refreshSurface:refrehsSurface:" + hashCode());
                    } else {
                        sendPrepareMessage(url, surface, mute, isRepeat);
                    }
                }
                state = PLAY_STATE_READY;
            }
            Log.i(TAG, "refreshSurface~" + hashCode());
        }
    }

    public final void refreshSurfaceInThread(PlayerMessage msg) {
        Log.e(TAG, "刷新Surface:" + (msg.surface != null) + ", " + hashCode());
        if (player != null) {
            if (msg.surface != null) {
                // A new Surface is created only for a different texture, and the previous Surface
                // is released only after the new one has been passed to player.v.
                if (msg.surface != surfaceTexture) {
                    surfaceTexture = msg.surface;
                    Surface previous = surface;
                    surface = new Surface(surfaceTexture);
                    player.v(surface);
                    if (previous != null) {
                        previous.release();
                    }
                    Log.i(TAG, "刷新Surface1:" + hashCode());
                } else {
                    Log.i(TAG, "刷新Surface2:" + hashCode());
                }
                // Reached for both a new and an unchanged texture; without a player nothing here
                // runs and state is untouched.
                player.a(true);
                state = PLAY_STATE_READY;
            } else {
                state = PLAY_STATE_IDLE;
            }
        }
    }

    public void release() {
        AdLog.info("videoPlayer2 release");
        releaseDelayed();
    }

    /**
     * 在播放线程中释放播放器
     **/
    public final void releaseInThread() {
        // Player, texture and listener are all dropped, so the next prepareInThread finds no
        // player and initPlayer builds a new one.
        if (player != null) {
            AdLog.info("releaseInThread release player");
            player.release();
            player = null;
            surfaceTexture = null;
            listener = null;
            state = PLAY_STATE_IDLE;
            Log.i(TAG, "释放播放器~" + hashCode());
        }
    }

    public final void removeReleaseMessages() {
        if (handler != null) {
            handler.removeMessages(MSG_RELEASE);
        }
    }

    public void resume() {
        AdLog.info("videoPlayer2 resume");
        if (handler != null) {
            // Cancels any pending delayed release so the resume is not followed by a teardown;
            // state reflects only whether a texture is known.
            removeReleaseMessages();
            handler.sendEmptyMessage(MSG_RESUME);
            if (surfaceTexture != null) {
                state = PLAY_STATE_READY;
            } else {
                state = PLAY_STATE_IDLE;
            }
        }
    }

    public final void resumeInThread() {
        if (player != null) {
            try {
                player.a(true);
            } catch (Exception e) {
                e.printStackTrace();
                AdLog.info("VideoPlayer2 resumeInThread msg = " + e.toString());
            }
            Log.i(TAG, "恢复播放~" + hashCode());
        }
    }

    public final void sendPrepareMessage(String url, SurfaceTexture surfaceTexture, boolean mute, boolean isRepeat) {
        PlayerMessage playerMessage = new PlayerMessage();
        playerMessage.isRepeat = isRepeat;
        playerMessage.mute = mute;
        playerMessage.surface = surfaceTexture;
        playerMessage.url = url;
        handler.obtainMessage(MSG_READY_TO_PLAY, playerMessage).sendToTarget();
    }

    /**
     * true passes 1 to setRepeatMode and false passes 0; does nothing before a player exists.
     */
    public void setRepeatMode(boolean isRepeat) {
        if (player != null) {
            if (isRepeat) {
                player.setRepeatMode(1);
            } else {
                player.setRepeatMode(0);
            }
        }
    }

    /**
     * true passes 0 to player.x and false passes 1, the same mapping prepareInThread applies to
     * the mute flag.
     */
    public void setMuted(boolean mute) {
        if (player != null) {
            if (mute) {
                player.x(0);
            } else {
                player.x(1);
            }
        }
    }

    /**
     * Like the other direct setters, this calls the player on the caller's thread rather than
     * through handler, and does nothing while player is null.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        if (player != null) {
            player.a(playWhenReady);
        }
    }

    public void seekTo(int duration) {
        if (player != null) {
            player.seekTo(duration);
        }
    }

    public void setListener(VideoPlayerListener listener) {
        // Setting the same listener again only logs; any other value, null included, replaces the
        // current one.
        if (this.listener == listener) {
            AdLog.info("VideoPlayer2 listener is the same listener");
        } else {
            this.listener = listener;
            AdLog.info("VideoPlayer2 new videoPlayerListener=" + this.listener);
        }
    }

    public void stop() {
        AdLog.info("videoPlayer2 stop");
        if (handler != null) {
            // The current listener travels with the message, so onStopped reaches the listener
            // active at the time of this call even if another is set before the message runs;
            // playbackState becomes 4 at once.
            handler.obtainMessage(MSG_STOP, listener).sendToTarget();
            state = PLAY_STATE_STOP;
            playbackState = 4;
        }
    }

    /**
     * 停止播放
     */
    public final void stopInThread() {
        // Calls player.a(false) and stop without releasing, then notifies and clears the listener,
        // so later events go nowhere until a listener is set again.
        if (player != null) {
            player.a(false);
            player.stop();
            if (listener != null) {
                AdLog.info("stopInThread() --- " + " 开始回调");
                listener.onStopped();
            }
            listener = null;
            Log.i(TAG, "停止播放~" + hashCode());
        }
    }

    @Override
    public void b(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        super.b(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        if (listener != null) {
            // A rotation of 90 or 270 swaps the reported size, e.g. 1920x1080 at 90 degrees
            // reaches the listener as 1080x1920; 0 and 180 pass through as is.
            if (unappliedRotationDegrees % 180 == 0) {
                listener.onVideoSizeChanged(width, height);
            } else {
                listener.onVideoSizeChanged(height, width);
            }
        }
    }

    @Override
    public void d() {
        super.d();
        if (listener != null) {
            listener.onFirstFrameRendered();
        }
    }

    @Override
    public void f(ExoPlaybackException error) {
        super.f(error);
        AdLog.info("videoPlayer2 onPlayerError");
        // -1 stays until a buffering, ready or ended callback with playWhenReady, or a stop call,
        // overwrites it.
        playbackState = -1;
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    public void h(boolean playWhenReady, int playbackState) {
        super.h(playWhenReady, playbackState);
        AdLog.info("videoPlayer2 onPlayerStateChanged playbackState = " + playbackState);
        // Idle is reported whatever playWhenReady is and leaves playbackState as it was;
        // buffering, ready and ended are stored and reported only with a listener set and
        // playWhenReady true.
        switch (playbackState) {
            // 空闲
            case 1:
                if (listener != null) {
                    listener.onIdle();
                }
                break;
            // 缓冲
            case 2:
                if (listener != null && playWhenReady) {
                    this.playbackState = playbackState;
                    listener.onBuffering();
                }
                break;
            // 准备好
            case 3:
                if (listener != null && playWhenReady) {
                    this.playbackState = playbackState;
                    AdLog.info("WifiAdDrawFeedView on Player.STATE_READY onPlayFluency");
                    listener.onReady();

                }
                break;
            // 结束
            case 4:
                if (listener != null && playWhenReady) {
                    this.playbackState = playbackState;
                    AdLog.info("WifiAdDrawFeedView  playWhenReady=" + playWhenReady);
                    listener.onCompleted();
                }
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // A message whose obj is not a PlayerMessage, and any unknown code, falls through to
        // return false.
        switch (msg.what) {
            case MSG_REFRESH_SURFACE_STATE: {
                Object o = msg.obj;
                if (o instanceof PlayerMessage) {
                    @SuppressWarnings("all")
                    PlayerMessage playerMessage = (PlayerMessage) o;
                    refreshSurfaceInThread(playerMessage);
                    return true;
                }
                break;
            }
            case MSG_READY_TO_PLAY: {
                Object o = msg.obj;
                if (o instanceof PlayerMessage) {
                    @SuppressWarnings("all")
                    PlayerMessage playerMessage = (PlayerMessage) o;
                    prepareInThread(playerMessage);
                    return true;
                }
                break;
            }
            case MSG_PRELOAD: {
                Object o = msg.obj;
                if (o instanceof PlayerMessage) {
                    @SuppressWarnings("all")
                    PlayerMessage playerMessage = (PlayerMessage) o;
                    preloadInThread(playerMessage);
                    return true;
                }
                break;
            }
            case MSG_PAUSE: {
                pauseInThread();
                return true;
            }
            case MSG_RESUME: {
                resumeInThread();
                return true;
            }
            case MSG_STOP: {
                // Installs the listener captured by stop() so stopInThread notifies it;
                // stopInThread clears listener, and the earlier one is restored only if it
                // differs. E.g. stop() with A, then setListener(B) before this runs: A gets
                // onStopped and B stays current; if both are A, listener ends up null.
                VideoPlayerListener current = listener;
                listener = (VideoPlayerListener) msg.obj;
                stopInThread();
                if (current != msg.obj) {
                    listener = current;
                }
                return true;
            }
            case MSG_RELEASE: {
                releaseInThread();
                return true;
            }
        }
        return false;
    }

    /**
     * 延迟释放播放器,之前的释放消息会被取消
     */
    public final void releaseDelayed() {
        if (handler != null) {
            // Removing earlier release messages keeps at most one pending, and the 10 ms delay
            // gives readyToPlay, pause and resume a window to cancel it.
            handler.removeMessages(MSG_RELEASE);
            handler.sendEmptyMessageDelayed(MSG_RELEASE, 10);
        }
    }

    public void reset() {
        if (player != null) {
            // Only the caller-side state returns to idle, so the next refreshSurface with a
            // surface posts a full prepare.
            player.s();
            state = PLAY_STATE_IDLE;
        }
    }

    public int getDuration() {
        if (player != null) {
            // The player's long value is narrowed to int; -1 means no player exists.
            return (int) player.getDuration();
        }
        return -1;
    }

    public int getState() {
        return state;
    }

    public int getCurrentPosition() {
        if (player != null) {
            return (int) player.getCurrentPosition();
        }
        return -1;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public VideoPlayerListener getListener() {
        return listener;
    }

    public final void initPlayer() {
        // cacheFactory is recreated on every call while the player is created only when none
        // exists; prepareInThread calls this each time, which replaces a released player. Any
        // Throwable is printed and swallowed, so player may stay null.
        try {
            cache = VideoCache.getCache();
            cacheFactory = new com.google.android.exoplayer2.upstream.cache.a_2(VideoCache.getCache(),
                    new s6.i_2(AdSdkManager.getInstance().getContext(), "adsdk"));
            if (player == null) {
                AdLog.info("initMediaPlayer init player");
                r6.a_2.a_3 adaptiveTrackSelectionFactory = new r6.a_2.a_3(new h_2());
                r6.c_2 trackSelectorFactory = new r6.c_2(
                        adaptiveTrackSelectionFactory);
                player = r5.c_2.a(AdSdkManager.getInstance().getContext(), trackSelectorFactory);
                player.r(this);
                player.c(this);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        AdLog.info("videoPlayer2 pause");
        if (handler != null) {
            // Like resume, this cancels a pending delayed release, and state turns paused before
            // the handler thread has acted.
            removeReleaseMessages();
            handler.sendEmptyMessage(MSG_PAUSE);
            state = PLAY_STATE_PAUSE;
        }
    }

    public final void pauseInThread() {
        if (player != null) {
            AdLog.info("onPause pauseInThread onPause");
            player.a(false);
            Log.i(TAG, "暂停播放~" + hashCode());
            if (listener != null) {
                listener.onPaused();
            }
        }
    }

    public void preload(String url, float duration) {
        // Empty URLs and a missing handler are ignored; duration is turned into a length only on
        // the handler thread.
        if (!TextUtils.isEmpty(url) && handler != null) {
            PlayerMessage playerMessage = new PlayerMessage();
            playerMessage.url = url;
            playerMessage.duration = duration;
            handler.obtainMessage(MSG_PRELOAD, playerMessage).sendToTarget();
        }
    }

    public final void preloadInThread(PlayerMessage msg) {
        if (msg == null) {
            return;
        }
        String url = msg.url;
        float duration = msg.duration;
        // Length is duration * 1024 truncated to long, e.g. a duration of 2.5 gives 2560; the key
        // matches the one used for playback.
        DataSpec vDataSpec = new DataSpec(Uri.parse(url), 0, (long) (duration * 1024), VideoCache.getCacheKey(url));
        /** 已经缓存部分的数据 */

        try {
            com.google.android.exoplayer2.upstream.cache.c_2.a_2 cacheSpan =
                    new com.google.android.exoplayer2.upstream.cache.c_2.a_2();
            com.google.android.exoplayer2.upstream.cache.c_2.b(vDataSpec, cache, cacheFactory.a(),
                    cacheSpan);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the caller's thread, wraps the texture in a new Surface on every call without
     * updating surfaceTexture or surface, and ignores IllegalStateException.
     */
    public void setSurface(SurfaceTexture surfaceTexture) {
        if (player != null) {
            try {
                player.v(new Surface(surfaceTexture));
                player.a(true);
                AdLog.info("SurfaceTexture start");
            } catch (IllegalStateException e) {

            }
        }
    }

    /**
     * 设置回调后,把准备播放的消息发送到播放线程
     */
    public void readyToPlay(VideoPlayerListener listener, String url, SurfaceTexture surfaceTexture1,
                            boolean mute, boolean isRepeat) {
        if (handler != null) {
            removeReleaseMessages();
            AdLog.info("readyToPlay");
            // The listener is stored before posting so the prepare's events reach it; a null
            // texture posts nothing and sets state idle.
            setListener(listener);
            if (surfaceTexture1 != null) {
                PlayerMessage playerMessage = new PlayerMessage();
                playerMessage.isRepeat = isRepeat;
                playerMessage.mute = mute;
                playerMessage.surface = surfaceTexture1;
                playerMessage.url = url;
                AdLog.info("readyToPlay MSG_READY_TO_PLAY");
                handler.obtainMessage(MSG_READY_TO_PLAY, playerMessage).sendToTarget();
                state = PLAY_STATE_READY;
            } else {
                state = PLAY_STATE_IDLE;
            }
        } else {
            // With no handler the new listener is never stored, so the error goes to the previous
            // listener, if any.
            if (this.listener != null) {
                this.listener.onError(new NullPointerException("mHandler is null"));
            }
        }
    }

    /**
     * 在播放线程中创建媒体源并开始准备播放
     */
    public final void prepareInThread(PlayerMessage playerMessage) {
        // Order: ensure the player, build a media source over cacheFactory keyed like VideoCache,
        // apply mute and repeat, attach the surface, then call player.a(true) and player.b. Any
        // exception, including one from a player initPlayer left null, goes to onError.
        try {
            initPlayer();
            url = playerMessage.url;
            h6.d_2.b_2 factory = new h6.d_2.b_2(cacheFactory);
            factory.c(VideoCache.getCacheKey(url));
            h6.d_2 mediaSource = factory.a(Uri.parse(url));
            if (playerMessage.mute) {
                player.x(0);
            } else {
                player.x(1);
            }
            if (playerMessage.isRepeat) {
                player.setRepeatMode(2);
            } else {
                player.setRepeatMode(0);
            }
            AdLog.info("Prepare ----------- ");
            // Reads only the surface from this message; a null surface just sets state idle and
            // the prepare continues.
            refreshSurfaceInThread(playerMessage);
            player.a(true);
            player.b(mediaSource);
            Log.i(TAG, "Prepare开始~" + hashCode());
            AdLog.info("Prepare开始");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "Prepare出错" + hashCode(), e);
            AdLog.info("Prepare出错");
            if (listener != null) {
                listener.onError(e);
            }
        }
    }
}
