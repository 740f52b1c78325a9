package r5;

/**
 * Stand-in: the video player engine's playback parameters (ExoPlayer's PlaybackParameters), not
 * ExoPlayer. The stand-in plays at normal speed only; it carries nothing.
 */
public final class j_2 {
}
