/*
 * Turns a decoded wrapper into one drawable resource by choosing between two paths: a bitmap
 * resource goes through the injected bitmap transcoder, and anything else passes on the wrapper's
 * GIF resource. The wrapper is read once per call and only the final transcoder field is kept
 * between calls.
 */
package transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;

/**
 * Uses the bitmap path when gifBitmap.getBitmapResource() is non-null and returns
 * gifBitmap.getGifResource() unchanged otherwise; the final cast assumes both paths yield
 * GlideDrawable resources.
 */
public class GifBitmapWrapperDrawableTranscoder
        implements ResourceTranscoder<GifBitmapWrapper, GlideDrawable> {
    public final ResourceTranscoder<Bitmap, GlideBitmapDrawable> bitmapTranscoder;

    public GifBitmapWrapperDrawableTranscoder(
            ResourceTranscoder<Bitmap, GlideBitmapDrawable> bitmapTranscoder) {
        this.bitmapTranscoder = bitmapTranscoder;
    }

    @Override
    public Resource<GlideDrawable> transcode(Resource<GifBitmapWrapper> toTranscode) {
        GifBitmapWrapper gifBitmap = toTranscode.get();
        Resource<Bitmap> bitmapResource = gifBitmap.getBitmapResource();
        // Typed as Resource<?> because the two branches yield different resource types; the single
        // cast at the return joins them.
        final Resource<?> result;
        if (bitmapResource != null) {
            result = bitmapTranscoder.transcode(bitmapResource);
        } else {
            result = gifBitmap.getGifResource();
        }
        return (Resource<GlideDrawable>) result;
    }

    @Override
    public String getId() {
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
