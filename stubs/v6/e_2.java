package v6;

/**
 * Stand-in: the video player engine's video listener (ExoPlayer's VideoListener, under the names
 * the ad SDK's video code calls), not ExoPlayer: b the picture size is known (width, height,
 * rotation, pixel ratio), d the first frame is on the surface.
 */
public interface e_2 {

    void b(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void d();
}
