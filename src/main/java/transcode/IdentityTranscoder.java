/*
 * Pass-through transcoder for matching input and output types: one shared instance is cast to any
 * type parameter, which works because transcode returns its argument untouched.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;

/**
 * Does nothing but return the given {@link Resource}.
 */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {

    public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode) {
        return toTranscode;
    }

    @Override
    public String getId() {
        return "";
    }
}
