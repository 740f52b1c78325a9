package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import h6.d_2;
import h6.n_2;
import r6.g_2;
import v6.e_2;

/**
 * Stand-in: the video player engine (ExoPlayer's SimpleExoPlayer, under the names the ad SDK's
 * video code calls: v set surface, a set play-when-ready, x set volume, b prepare, r add listener,
 * c add video listener, s stop and reset), not ExoPlayer. It draws and sounds nothing. A prepare
 * reads the whole media through the media source on a loader thread (the source's data source
 * reads and caches the bytes) and takes the duration and picture size from its header; then a
 * clock plays it. It goes through the player states (1 idle, 2 buffering, 3 ready, 4 ended) and
 * tells its listeners on the looper it was made for: state changes, loading, timeline and tracks
 * after a prepare, the picture size, the first frame once there is a surface, seeks, repeat mode,
 * and a source error (then idle) when the media can't be read or isn't a video.
 */
public class i_2 {

    private static final int STATE_IDLE = 1;
    private static final int STATE_BUFFERING = 2;
    private static final int STATE_READY = 3;
    private static final int STATE_ENDED = 4;

    private final Handler eventHandler;
    private final List<Player.a_2> listeners = new CopyOnWriteArrayList<>();
    private final List<e_2> videoListeners = new CopyOnWriteArrayList<>();
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode;
    private float volume = 1;
    private Surface surface;
    private boolean firstFrameRendered;
    private d_2.Media media;
    private long positionMs;
    private long clockStartMs;
    // Bumped by each prepare, stop and release, so a load that ends later is dropped.
    private int generation;

    private final Runnable endOfMedia = new Runnable() {
        @Override
        public void run() {
            synchronized (i_2.this) {
                if (state != STATE_READY || !playWhenReady || media == null) {
                    return;
                }
                if (repeatMode != 0) {
                    positionMs = 0;
                    clockStartMs = SystemClock.elapsedRealtime();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            for (Player.a_2 listener : listeners) {
                                listener.e(0);
                            }
                        }
                    });
                    scheduleEnd();
                } else {
                    positionMs = media.durationMs;
                    setState(STATE_ENDED);
                }
            }
        }
    };

    public i_2(Looper looper) {
        eventHandler = new Handler(looper);
    }

    public void r(Player.a_2 listener) {
        listeners.add(listener);
    }

    public void c(e_2 listener) {
        videoListeners.add(listener);
    }

    public synchronized void v(Surface surface) {
        this.surface = surface;
        if (surface != null && media != null && state != STATE_IDLE && !firstFrameRendered) {
            renderFirstFrame();
        }
    }

    public synchronized void a(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        anchorClock();
        this.playWhenReady = playWhenReady;
        notifyState();
        scheduleEnd();
    }

    /**
     * 0 mutes; nothing is sounded either way.
     */
    public synchronized void x(float volume) {
        this.volume = volume;
    }

    public synchronized void setRepeatMode(final int repeatMode) {
        if (this.repeatMode == repeatMode) {
            return;
        }
        this.repeatMode = repeatMode;
        post(new Runnable() {
            @Override
            public void run() {
                for (Player.a_2 listener : listeners) {
                    listener.onRepeatModeChanged(repeatMode);
                }
            }
        });
    }

    public synchronized void b(final d_2 mediaSource) {
        final int load = ++generation;
        eventHandler.removeCallbacks(endOfMedia);
        setState(STATE_BUFFERING);
        media = null;
        firstFrameRendered = false;
        positionMs = 0;
        notifyLoading(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    loaded(load, mediaSource.load(), null);
                } catch (IOException | RuntimeException e) {
                    loaded(load, null, e);
                }
            }
        }, "i_2 loader").start();
    }

    private synchronized void loaded(int load, final d_2.Media loadedMedia, Exception error) {
        if (load != generation) {
            return;
        }
        notifyLoading(false);
        if (loadedMedia == null) {
            final ExoPlaybackException playbackError = new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, error);
            post(new Runnable() {
                @Override
                public void run() {
                    for (Player.a_2 listener : listeners) {
                        listener.f(playbackError);
                    }
                }
            });
            setState(STATE_IDLE);
            return;
        }
        media = loadedMedia;
        post(new Runnable() {
            @Override
            public void run() {
                for (Player.a_2 listener : listeners) {
                    listener.i(new j_2(), null, 0);
                    listener.j(new n_2(), new g_2());
                }
                if (loadedMedia.width > 0) {
                    for (e_2 listener : videoListeners) {
                        listener.b(loadedMedia.width, loadedMedia.height, 0, 1f);
                    }
                }
            }
        });
        setState(STATE_READY);
        if (surface != null) {
            renderFirstFrame();
        }
        scheduleEnd();
    }

    public synchronized void seekTo(long positionMs) {
        anchorClock();
        this.positionMs = Math.max(0, media != null ? Math.min(positionMs, media.durationMs) : positionMs);
        post(new Runnable() {
            @Override
            public void run() {
                for (Player.a_2 listener : listeners) {
                    listener.e(1);
                    listener.g();
                }
            }
        });
        if (state == STATE_ENDED) {
            setState(STATE_READY);
        }
        scheduleEnd();
    }

    public synchronized void stop() {
        stop(false);
    }

    public synchronized void s() {
        stop(true);
    }

    private void stop(boolean reset) {
        generation++;
        eventHandler.removeCallbacks(endOfMedia);
        setState(STATE_IDLE);
        if (reset) {
            media = null;
            positionMs = 0;
        }
    }

    public synchronized void release() {
        generation++;
        eventHandler.removeCallbacksAndMessages(null);
        listeners.clear();
        videoListeners.clear();
        media = null;
        surface = null;
        state = STATE_IDLE;
    }

    /**
     * 0 until a prepare has read the media.
     */
    public synchronized long getDuration() {
        return media != null ? media.durationMs : 0;
    }

    public synchronized long getCurrentPosition() {
        if (state == STATE_READY && playWhenReady && media != null) {
            return Math.min(media.durationMs, positionMs + SystemClock.elapsedRealtime() - clockStartMs);
        }
        return positionMs;
    }

    private void anchorClock() {
        positionMs = getCurrentPosition();
        clockStartMs = SystemClock.elapsedRealtime();
    }

    private void setState(int newState) {
        anchorClock();
        state = newState;
        notifyState();
    }

    private void notifyState() {
        final boolean playWhenReady = this.playWhenReady;
        final int state = this.state;
        post(new Runnable() {
            @Override
            public void run() {
                for (Player.a_2 listener : listeners) {
                    listener.h(playWhenReady, state);
                }
            }
        });
    }

    private void notifyLoading(final boolean loading) {
        post(new Runnable() {
            @Override
            public void run() {
                for (Player.a_2 listener : listeners) {
                    listener.c(loading);
                }
            }
        });
    }

    private void renderFirstFrame() {
        firstFrameRendered = true;
        post(new Runnable() {
            @Override
            public void run() {
                for (e_2 listener : videoListeners) {
                    listener.d();
                }
            }
        });
    }

    private void scheduleEnd() {
        eventHandler.removeCallbacks(endOfMedia);
        if (state == STATE_READY && playWhenReady && media != null) {
            eventHandler.postDelayed(endOfMedia, Math.max(0, media.durationMs - getCurrentPosition()));
        }
    }

    private void post(Runnable event) {
        eventHandler.post(event);
    }
}
