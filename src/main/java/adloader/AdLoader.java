package adloader;

/**
 * An ad loader for an ad network's models; the pass-through DefaultAdLoader is one.
 */
public interface AdLoader<R> {
}
