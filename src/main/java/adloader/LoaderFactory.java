/*
 * Contract for creating an AdLoader from a model and a priority flag.
 */
package adloader;

import com.jd.ad.sdk.jad_vi.jad_an;

public interface LoaderFactory<R> {
    AdLoader<R> create(jad_an model, boolean priority);
}
