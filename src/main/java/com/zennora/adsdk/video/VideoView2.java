/*
 * Stacks a TextureView, a cover ImageView and a centred pause icon, and keeps its own status field
 * in step with the shared VideoPlayer. setUp resets the state for a new model. play either
 * continues a session this view already owns or passes the url, the surface and itself to
 * readyToPlay. The player's callbacks, funnelled through runOnMain, then move status along.
 * Ownership is checked on each call by comparing the player's listener with this view. A position
 * asked for before the media is ready waits in seekPosition until onReady applies it.
 */
package com.zennora.adsdk.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zennora.adsdk.video.model.VideoModel;

import core.AdSdkManager;
import video.VideoPlayer;
import video.VideoPlayerListener;
import wifi.ad.util.AdLog;

/**
 * The SDK's video view: plays a VideoModel through the SDK's one player (VideoPlayer) on its
 * TextureView, shows the cover until the first frame and the pause icon while paused, and tells its
 * VideoListener what the player does. Of the views sharing the player, only the one it last played
 * for hears it; another view's play takes the player over.
 */
public class VideoView2 extends FrameLayout implements TextureView.SurfaceTextureListener, VideoPlayerListener {

    /**
     * PREPARING lasts from play until onReady, and isPlaying already counts it as playing.
     */
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_PREPARING = 1;
    private static final int STATUS_PLAYING = 2;
    private static final int STATUS_PAUSED = 3;
    private static final int STATUS_COMPLETED = 4;
    private static final int STATUS_STOPPED = 5;
    private static final int STATUS_ERROR = 6;

    private final TextureView textureView;
    private final ImageView coverView;
    private final ImageView pauseView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VideoModel videoModel;
    private VideoListener videoListener;
    private SurfaceTexture surfaceTexture;
    /**
     * This is only the view's own record; the player's real state can differ once another view has
     * taken it over, which is why most methods also check isCurrent.
     */
    private int status = STATUS_IDLE;
    private boolean mute;
    private boolean loop;
    /**
     * Reset on each new play, so onVideoParseHead fires on the first onReady only, not after every
     * rebuffer.
     */
    private boolean headParsed;
    // A position asked for before the player has the media, taken once it is ready; -1 none.
    private int seekPosition = -1;
    /**
     * The last known position in ms, kept so getPosition can still answer after the player is
     * stopped or has moved to another view.
     */
    private int lastPosition;
    /**
     * The last positive duration read, kept for the same reason.
     */
    private int lastDuration;
    /**
     * The box setUp fits the video into; a size of 0 or less turns fitting off.
     */
    private int maxWidth;
    private int maxHeight;
    private int pauseIconRes;
    /**
     * Read only in setUp, so it must be set before setUp to affect preloading.
     */
    private float videoCacheSize;
    private boolean doubleClickEnable;
    /**
     * uptimeMillis of the last tap, used by performClick's double-tap check.
     */
    private long lastClickTime;

    /**
     * Prepared: a play was asked for. TransUrl: the url went to the player. Buffering, PlayFluency
     * (ready and playing), ParseHead (the media's header is read, once a play), Start and
     * ValidVideoPlay (the first frame is shown), Pause, Complete, Stopped, Error, SizeChanged.
     */
    public interface VideoListener {
        void onVideoPrepared();

        void onVideoComplete();

        void onVideoPause();

        void onVideoSizeChanged(int width, int height);

        void onVideoStart();

        void onVideoError(Exception e);

        void onVideoBuffering();

        void onVideoParseHead();

        void onVideoPlayFluency();

        void onValidVideoPlay();

        void onVideoTransUrl();

        void onVideoStopped();
    }

    public VideoView2(Context context) {
        this(context, null);
    }

    public VideoView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        // Added first, so the cover and the pause icon added next are drawn over it.
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        pauseView = new ImageView(context);
        // Hidden until pause, and shown then only if a pause icon has been set.
        pauseView.setVisibility(GONE);
        addView(pauseView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setOnVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void load(VideoModel videoModel, int width, int height, boolean mute) {
        setUp(videoModel, width, height, mute);
    }

    /**
     * Takes the video to play within width x height (its picture keeps its ratio), shows its cover
     * and starts caching its first videoCacheSize * 1024 bytes.
     */
    public void setUp(VideoModel videoModel, int width, int height, boolean mute) {
        this.videoModel = videoModel;
        this.mute = mute;
        maxWidth = width;
        maxHeight = height;
        // A new model starts with no session: status goes to idle and any pending seek or
        // remembered position is dropped, so an old seek cannot land in the new video.
        status = STATUS_IDLE;
        seekPosition = -1;
        lastPosition = 0;
        lastDuration = 0;
        coverView.setVisibility(VISIBLE);
        pauseView.setVisibility(GONE);
        // Fits to the model's declared size first; onVideoSizeChanged fits again once the player
        // reports the real size.
        fitVideo(videoModel.getWidth(), videoModel.getHeight());
        ImageModel cover = videoModel.getCoverImage();
        if (cover != null && !TextUtils.isEmpty(cover.getThumbnailUrl())) {
            AdSdkManager.getInstance().getConfig().getImageLoader().loadImage(coverView, cover.getThumbnailUrl());
        }
        if (!TextUtils.isEmpty(videoModel.getUrl())) {
            // Nothing is preloaded without a url, and play returns early in that case as well.
            VideoPlayer.getInstance().preload(videoModel.getUrl(), videoCacheSize);
        }
    }

    /**
     * Plays from the start, or from the position set before; goes on when paused.
     */
    public void play(boolean mute, boolean loop) {
        // Stored even when play returns early, so a later play or resume uses them.
        this.mute = mute;
        this.loop = loop;
        if (videoModel == null || TextUtils.isEmpty(videoModel.getUrl())) {
            return;
        }
        VideoPlayer player = VideoPlayer.getInstance();
        // Paused and still owning the player: continue instead of restarting.
        if (isCurrent() && status == STATUS_PAUSED) {
            resume();
            return;
        }
        // Already owning the player: only mute and loop are updated. A finished video seeks to the
        // pending position or to 0 and goes back to preparing; for example, completed with
        // seekPosition 5000 seeks to 5000 and waits for onReady.
        if (isCurrent() && (status == STATUS_PREPARING || status == STATUS_PLAYING || status == STATUS_COMPLETED)) {
            player.setMuted(mute);
            player.setRepeatMode(loop);
            if (status == STATUS_COMPLETED) {
                lastPosition = seekPosition >= 0 ? seekPosition : 0;
                seekPosition = -1;
                player.seekTo(lastPosition);
                status = STATUS_PREPARING;
            }
            player.setPlayWhenReady(true);
            return;
        }
        // Every other case (idle, stopped, error, or the player taken by another view) starts a
        // new session through readyToPlay.
        status = STATUS_PREPARING;
        // Reset so the first onReady of this session reports the header again.
        headParsed = false;
        if (videoListener != null) {
            videoListener.onVideoPrepared();
            videoListener.onVideoTransUrl();
        }
        // surfaceTexture may still be null if the texture is not available yet;
        // onSurfaceTextureAvailable then hands the surface over through refreshSurface while
        // status is preparing.
        player.readyToPlay(this, videoModel.getUrl(), surfaceTexture, mute, loop);
    }

    public void pause() {
        // Preparing counts too, so a pause before the first frame still takes effect.
        if (isCurrent() && (status == STATUS_PLAYING || status == STATUS_PREPARING)) {
            // The position is read before status turns paused, because getPosition no longer asks
            // the player once paused.
            lastPosition = getPosition();
            VideoPlayer.getInstance().pause();
            status = STATUS_PAUSED;
            // 0 means no icon was set, and the pause view then stays hidden.
            if (pauseIconRes != 0) {
                pauseView.setImageResource(pauseIconRes);
                pauseView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Goes on from the pause; when another view has taken the player meanwhile, plays again from
     * where it paused.
     */
    public void resume() {
        if (status != STATUS_PAUSED) {
            return;
        }
        pauseView.setVisibility(GONE);
        if (isCurrent()) {
            status = STATUS_PLAYING;
            VideoPlayer.getInstance().resume();
        } else {
            // Status goes to idle so that play takes the readyToPlay path, and the saved position
            // waits in seekPosition. For example, paused at 12000 ms, another view plays, then
            // resume restarts the url and seeks to 12000 once ready.
            status = STATUS_IDLE;
            seekPosition = lastPosition;
            play(mute, loop);
        }
    }

    public void stop() {
        if (isCurrent()) {
            // The position is read while status still lets getPosition ask the player.
            lastPosition = getPosition();
            VideoPlayer.getInstance().stop();
        }
        // Set even when another view owns the player, so this view stops counting as playing
        // either way.
        status = STATUS_STOPPED;
    }

    public void release() {
        // The shared player is released only when this view owns it; otherwise only this view's
        // status is reset.
        if (isCurrent()) {
            lastPosition = getPosition();
            VideoPlayer.getInstance().release();
        }
        status = STATUS_IDLE;
    }

    public boolean isPlaying() {
        return status == STATUS_PLAYING || status == STATUS_PREPARING;
    }

    public boolean isPaused() {
        return status == STATUS_PAUSED;
    }

    /**
     * The position in ms.
     */
    public int getPosition() {
        // A pending seek takes precedence, so the position reads as the target before the player
        // gets there.
        if (seekPosition >= 0) {
            return seekPosition;
        }
        // The player is asked only while this view owns it and is running; paused, stopped and
        // idle answer from lastPosition.
        if (isCurrent() && status != STATUS_PAUSED && status != STATUS_STOPPED && status != STATUS_IDLE) {
            int position = VideoPlayer.getInstance().getCurrentPosition();
            // A negative position from the player is ignored, keeping the last good value.
            if (position >= 0) {
                lastPosition = position;
            }
        }
        return lastPosition;
    }

    public void setPosition(int position) {
        // Seeks at once only when the player holds this media; while preparing or not owning the
        // player, the position waits for onReady or the next play.
        if (isCurrent() && (status == STATUS_PLAYING || status == STATUS_PAUSED || status == STATUS_COMPLETED)) {
            lastPosition = position;
            VideoPlayer.getInstance().seekTo(position);
        } else {
            seekPosition = position;
        }
    }

    /**
     * The length in ms, 0 until the player has read the media.
     */
    public int getDuration() {
        if (isCurrent()) {
            // A value of 0 or less leaves lastDuration as it was, so a stopped or released player
            // does not wipe it.
            int duration = VideoPlayer.getInstance().getDuration();
            if (duration > 0) {
                lastDuration = duration;
            }
        }
        return lastDuration;
    }

    public void setMute(boolean mute) {
        // Stored even without the player, so the next play or resume uses it.
        this.mute = mute;
        if (isCurrent()) {
            VideoPlayer.getInstance().setMuted(mute);
        }
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (isCurrent()) {
            VideoPlayer.getInstance().setRepeatMode(loop);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        // Touches only the player; status is left unchanged.
        if (isCurrent()) {
            VideoPlayer.getInstance().setPlayWhenReady(playWhenReady);
        }
    }

    public void setPauseIcon(int pauseIconRes) {
        this.pauseIconRes = pauseIconRes;
    }

    public void setVideoCacheSize(float videoCacheSize) {
        this.videoCacheSize = videoCacheSize;
    }

    public void setCoverBackgroundColor(int color) {
        // Shows behind and around the cover picture, including before its image has loaded.
        coverView.setBackgroundColor(color);
    }

    /**
     * With double clicks on, the second tap of a double tap is not a click of its own.
     */
    public void setDoubleClickEnable(boolean doubleClickEnable) {
        this.doubleClickEnable = doubleClickEnable;
    }

    @Override
    public boolean performClick() {
        long now = SystemClock.uptimeMillis();
        // A tap within the double-tap timeout of the previous tap is swallowed. With a 300 ms
        // timeout, taps at 0 and 200 ms give a single click.
        boolean second = doubleClickEnable && now - lastClickTime < ViewConfiguration.getDoubleTapTimeout();
        // Updated on every tap, swallowed or not, so taps at 0, 200 and 400 ms also give only one
        // click.
        lastClickTime = now;
        if (second) {
            return true;
        }
        return super.performClick();
    }

    private boolean isCurrent() {
        // The view owns the player when the player's listener is this very view.
        return VideoPlayer.getInstance().getListener() == this;
    }

    private void fitVideo(int videoWidth, int videoHeight) {
        if (maxWidth <= 0 || maxHeight <= 0 || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        int width = maxWidth;
        // Fills the width and scales the height by the video's ratio, with long arithmetic so the
        // product cannot overflow int. Example: box 1080x600 and video 1280x720 give height 607,
        // which is too tall, so height becomes 600 and width 600*1280/720 = 1066.
        int height = (int) ((long) maxWidth * videoHeight / videoWidth);
        if (height > maxHeight) {
            height = maxHeight;
            width = (int) ((long) maxHeight * videoWidth / videoHeight);
        }
        // The texture's own params are changed in place, keeping their centre gravity; the cover
        // gets new params of the same size.
        LayoutParams params = (LayoutParams) textureView.getLayoutParams();
        params.width = width;
        params.height = height;
        textureView.setLayoutParams(params);
        coverView.setLayoutParams(new LayoutParams(width, height, Gravity.CENTER));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Kept for the next readyToPlay; a session this view already owns gets the new surface
        // right away.
        surfaceTexture = surface;
        if (isCurrent() && status != STATUS_IDLE && status != STATUS_STOPPED && status != STATUS_ERROR) {
            VideoPlayer.getInstance().refreshSurface(videoModel.getUrl(), surface, mute, loop);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The player is handed null in place of the dying surface; returning true lets the
        // TextureView release the SurfaceTexture.
        surfaceTexture = null;
        if (isCurrent() && videoModel != null) {
            VideoPlayer.getInstance().refreshSurface(videoModel.getUrl(), null, mute, loop);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    // The player's events come on its own threads; the view takes them on the main thread.
    private void runOnMain(Runnable event) {
        // On the main thread the event runs at once and keeps its order with the caller's code;
        // from any other thread it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.run();
        } else {
            mainHandler.post(event);
        }
    }

    @Override
    public void onFirstFrameRendered() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The cover stays up until the first frame, so no empty texture shows while the
                // video loads.
                coverView.setVisibility(GONE);
                if (videoListener != null) {
                    videoListener.onVideoStart();
                    videoListener.onValidVideoPlay();
                }
            }
        });
    }

    @Override
    public void onStopped() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Set here as well as in stop, so a stop coming from the player's side is recorded
                // too.
                status = STATUS_STOPPED;
                if (videoListener != null) {
                    videoListener.onVideoStopped();
                }
            }
        });
    }

    @Override
    public void onError(final Exception error) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                AdLog.info("VideoView2 onError " + error);
                // Error status makes the next play start a new session and keeps surface changes
                // from reaching the player.
                status = STATUS_ERROR;
                if (videoListener != null) {
                    videoListener.onVideoError(error);
                }
            }
        });
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onBuffering() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (videoListener != null) {
                    videoListener.onVideoBuffering();
                }
            }
        });
    }

    @Override
    public void onReady() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // A pause made while preparing stays in force; onReady marks the view playing only
                // otherwise.
                if (status != STATUS_PAUSED) {
                    status = STATUS_PLAYING;
                    pauseView.setVisibility(GONE);
                }
                if (!headParsed) {
                    headParsed = true;
                    if (videoListener != null) {
                        videoListener.onVideoParseHead();
                    }
                }
                // A pending seek is applied once the player has the media, then cleared.
                if (seekPosition >= 0) {
                    lastPosition = seekPosition;
                    VideoPlayer.getInstance().seekTo(seekPosition);
                    seekPosition = -1;
                }
                if (videoListener != null) {
                    videoListener.onVideoPlayFluency();
                }
            }
        });
    }

    @Override
    public void onCompleted() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                status = STATUS_COMPLETED;
                // The end becomes the remembered position, and completed status makes the next
                // play restart from 0 or from a pending seek.
                lastPosition = getDuration();
                if (videoListener != null) {
                    videoListener.onVideoComplete();
                }
            }
        });
    }

    @Override
    public void onPaused() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (videoListener != null) {
                    videoListener.onVideoPause();
                }
            }
        });
    }

    @Override
    public void onVideoSizeChanged(final int width, final int height) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Refits to the size the player reports, which can differ from the model's
                // declared size.
                fitVideo(width, height);
                if (videoListener != null) {
                    videoListener.onVideoSizeChanged(width, height);
                }
            }
        });
    }
}
