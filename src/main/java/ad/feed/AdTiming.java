package ad.feed;

/**
 * How long an ad may be cached and shown: cache and expiry times, retries, play time in seconds.
 */
public class AdTiming {

    public long cacheTime;
    public long expireTime;
    public int retryCount;
    public int playTime;

    public long getCacheTime() {
        return cacheTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getPlayTime() {
        return playTime;
    }
}
