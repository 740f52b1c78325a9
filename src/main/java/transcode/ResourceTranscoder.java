package transcode;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transcoding from one resource type to another.
 *
 * @param <Z> The type of resource that will be transcoded from.
 * @param <R> The type of resource that will be transcoded to.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Shown implementations hold only final fields, so one instance can serve every request.
     */
    public Resource<R> transcode(Resource<Z> toTranscode);

    /**
     * A id that uniquely identifies this {@link ResourceTranscoder}.
     */
    public String getId();
}
