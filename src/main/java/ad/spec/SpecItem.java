package ad.spec;

/**
 * The spec the server gives for one creative slot: width, height, aspect ratio, max bitrate. The
 * text-tag view reads the same four numbers as its stroke and text colours and alpha.
 */
public class SpecItem {

    public int width;
    public int height;
    public double aspectRatio;
    public int maxBitrate;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    public int getMaxBitrate() {
        return maxBitrate;
    }
}
