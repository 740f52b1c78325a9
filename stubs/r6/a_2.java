package r6;

import s6.h_2;

/**
 * Stand-in: the video player engine's adaptive track selection (ExoPlayer's
 * AdaptiveTrackSelection, with its Factory as a_3), not ExoPlayer. The stand-in plays the one
 * picture a media has, so there is nothing to adapt.
 */
public final class a_2 {

    private a_2() {
    }

    public static final class a_3 {
        public a_3(h_2 bandwidthMeter) {
        }
    }
}
