package com.google.android.exoplayer2;

import h6.n_2;
import r6.g_2;

/**
 * Stand-in: the video player engine's event listener (ExoPlayer's Player.EventListener, under the
 * names the ad SDK's video code calls), not ExoPlayer. The stand-in player (i_2) calls: a playback
 * parameters changed, c loading changed, e position discontinuity (0 period transition, 1 seek),
 * f error, g seek processed, h state changed (1 idle, 2 buffering, 3 ready, 4 ended), i timeline
 * changed, j tracks changed, onRepeatModeChanged.
 */
public interface Player {

    interface a_2 {
        void a(r5.j_2 playbackParameters);

        void c(boolean isLoading);

        void e(int reason);

        void f(ExoPlaybackException error);

        void g();

        void h(boolean playWhenReady, int playbackState);

        void i(j_2 timeline, Object manifest, int reason);

        void j(n_2 trackGroups, g_2 trackSelections);

        void onRepeatModeChanged(int repeatMode);
    }
}
