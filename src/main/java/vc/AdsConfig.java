package vc;

/**
 * What the ad SDK reads from an ad place's config: switch, counts, strategy, ad lifetimes and
 * timeouts.
 */
public interface AdsConfig {
    int getMaxShowNum(String where);

    int getWholeSwitch(String where);

    boolean isFilterEnabled(String where);

    String getParallelStrategy(String where, String scene);

    long getOverdueTime(int sdkType);

    long getRespTimeout();

    double getHighWeight();

    boolean isNormalUseHighClose();

    int getPriorityCacheSize(String where, String scene);

    int getPriorityDelayTime();
}
