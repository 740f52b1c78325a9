package transcode;

import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.util.MultiClassKey;

/**
 * A class for finding a resource transcoder for the given input and output resource types.
 */
public class TranscoderRegistry {
    /**
     * One lookup key shared by every call instead of a new one per lookup; it is only touched
     * while holding its own lock.
     */
    public static final MultiClassKey GET_KEY = new MultiClassKey();

    public final Map<MultiClassKey, ResourceTranscoder<?, ?>> transcoders = new HashMap<>();

    /**
     * Returns the appropriate {@link ResourceTranscoder} for the given input and output resource
     * types.
     *
     * @param <Z> The type of the input resource.
     * @param <R> The type of the output resource.
     * @param resourceClass  The class of the input resource.
     * @param transcodeClass The class of the output resource.
     */
    @SuppressWarnings("unchecked")
    public <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> resourceClass,
                                                         Class<R> transcodeClass) {

        // The same input and output class always gets the identity transcoder, with no
        // registration needed and any registered entry for that pair ignored.
        if (resourceClass.equals(transcodeClass)) {
            return (ResourceTranscoder<Z, R>) IdentityTranscoder.get();
        }

        ResourceTranscoder<Z, R> result;
        // Filling GET_KEY and reading the map stay under one lock so concurrent lookups cannot mix
        // each other's classes.
        synchronized (GET_KEY) {
            GET_KEY.set(resourceClass, transcodeClass);
            result = (ResourceTranscoder<Z, R>) transcoders.get(GET_KEY);
        }
        // A missing pair throws rather than returning null.
        if (result == null) {
            throw new IllegalArgumentException("No transcoder registered for " + resourceClass + " and "
                    + transcodeClass);
        }
        return result;
    }

    public <Z, R> void register(Class<Z> decodedClass, Class<R> transcodedClass,
                                ResourceTranscoder<Z, R> transcoder) {
        // A fresh key per entry keeps stored keys apart from the shared GET_KEY. A later
        // registration with an equal key replaces the earlier one.
        transcoders.put(new MultiClassKey(decodedClass, transcodedClass), transcoder);
    }
}
