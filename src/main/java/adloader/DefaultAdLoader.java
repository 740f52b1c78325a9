/*
 * Shares one AdLoader instance, and a factory that returns that instance for every request.
 */
package adloader;

import com.jd.ad.sdk.jad_vi.jad_an;

public class DefaultAdLoader<R> implements AdLoader<R> {
    public static final DefaultAdLoader<?> INSTANCE = new DefaultAdLoader<>();
    public static final LoaderFactory<?> PASS_THROUGH_FACTORY = new DefaultLoaderFactory<>();

    public static class DefaultLoaderFactory<R> implements LoaderFactory<R> {

        @Override
        public AdLoader<R> create(jad_an model, boolean priority) {
            // Ignores both arguments; the unchecked cast reuses the single untyped instance for
            // any R.
            return (AdLoader<R>) INSTANCE;
        }
    }
}
