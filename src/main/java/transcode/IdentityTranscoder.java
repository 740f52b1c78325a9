package transcode;

import y3.j_2;

/**
 * Does nothing but return the given {@link y3.j_2}.
 */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {

    /**
     * One raw instance serves every Z. The unchecked cast in get() holds because transcode returns
     * its argument unchanged.
     */
    public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    @Override
    public j_2<Z> transcode(j_2<Z> toTranscode) {
        return toTranscode;
    }

    @Override
    public String getId() {
        return "";
    }
}
