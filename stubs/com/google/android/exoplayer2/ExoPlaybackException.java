package com.google.android.exoplayer2;

/**
 * Stand-in: the video player engine's playback error (ExoPlayer's, under the name the ad SDK's video
 * code imports), not ExoPlayer. The stand-in player (i_2) raises it with type TYPE_SOURCE when the
 * media can't be read or isn't a video container; the cause says why.
 */
public final class ExoPlaybackException extends Exception {

    public static final int TYPE_SOURCE = 0;

    public final int type;

    public ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }
}
