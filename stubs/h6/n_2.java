package h6;

/**
 * Stand-in: the video player engine's track groups (ExoPlayer's TrackGroupArray), not ExoPlayer.
 * The stand-in player passes one to its listeners after a prepare; it carries nothing.
 */
public final class n_2 {
}
