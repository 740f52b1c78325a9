package r6;

/**
 * Stand-in: the video player engine's track selector (ExoPlayer's DefaultTrackSelector), not
 * ExoPlayer. The stand-in plays the one picture a media has; it selects nothing.
 */
public final class c_2 {

    public c_2(a_2.a_3 trackSelectionFactory) {
    }
}
