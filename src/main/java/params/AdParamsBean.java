package params;

/**
 * An ad place's load settings: its strategy (the waterfall JSON: levels, their sources and
 * ratios), how many ads one load asks for and how long it waits.
 */
public class AdParamsBean {
    public final String strategy;
    public final int count;
    public final long timeout;

    public AdParamsBean(String strategy, int count, long timeout) {
        this.strategy = strategy;
        this.count = count;
        this.timeout = timeout;
    }
}
