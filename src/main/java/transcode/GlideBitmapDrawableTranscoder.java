package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;

import h4.i_2;

import y3.j_2;

import z3.b_2;

/**
 * Transcodes a {@link Bitmap} resource into an {@link h4.i_2} drawable resource.
 */
public class GlideBitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, i_2> {
    /**
     * Each call builds a new i_2 from these Resources, and bitmapPool is handed to every returned
     * resource.
     */
    public final Resources resources;
    public final b_2 bitmapPool;

    public GlideBitmapDrawableTranscoder(Resources resources, b_2 bitmapPool) {
        this.resources = resources;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public j_2<i_2> transcode(j_2<Bitmap> toTranscode) {
        i_2 drawable = new i_2(resources, toTranscode.get());
        return new h4.j_2(drawable, bitmapPool);
    }

    @Override
    public String getId() {
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
