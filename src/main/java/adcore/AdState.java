package adcore;

/**
 * Where an ad is in its life: -1 until the ad's source tells (the SDKs' status codes).
 */
public class AdState {
    public int status = -1;
}
