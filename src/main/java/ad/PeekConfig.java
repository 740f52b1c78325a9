package ad;

/**
 * How an ad place takes a loaded ad: the start type of the load, and (filled in by the loader) what
 * the place's reports carry with it.
 */
public class PeekConfig {
    public int startType;
    public String extra;
}
