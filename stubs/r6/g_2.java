package r6;

/**
 * Stand-in: the video player engine's track selections (ExoPlayer's TrackSelectionArray), not
 * ExoPlayer. The stand-in player passes one to its listeners after a prepare; it carries nothing.
 */
public final class g_2 {
}
