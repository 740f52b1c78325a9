package s6;

/**
 * Stand-in: the video player engine's bandwidth meter (ExoPlayer's DefaultBandwidthMeter), not
 * ExoPlayer. The stand-in chooses no tracks, so it measures nothing.
 */
public final class h_2 {
}
