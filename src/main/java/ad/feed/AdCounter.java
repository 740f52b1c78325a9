/*
 * Carries a single video count as a public field with a plain getter.
 */
package ad.feed;

public class AdCounter {

    public int videoCount;

    public int getVideoCount() {
        return videoCount;
    }
}
