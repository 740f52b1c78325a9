package transcode;

import android.graphics.Bitmap;

import h4.i_2;

import y3.j_2;

/**
 * Uses the bitmap path when gifBitmap.a() is non-null and returns gifBitmap.b() unchanged
 * otherwise; the final cast assumes both paths yield i4.b_2 resources.
 */
public class GifBitmapWrapperDrawableTranscoder
        implements ResourceTranscoder<l4.a_2, i4.b_2> {
    public final ResourceTranscoder<Bitmap, i_2> bitmapTranscoder;

    public GifBitmapWrapperDrawableTranscoder(
            ResourceTranscoder<Bitmap, i_2> bitmapTranscoder) {
        this.bitmapTranscoder = bitmapTranscoder;
    }

    @Override
    public j_2<i4.b_2> transcode(j_2<l4.a_2> toTranscode) {
        l4.a_2 gifBitmap = toTranscode.get();
        j_2<Bitmap> bitmapResource = gifBitmap.a();
        final j_2<?> result;
        if (bitmapResource != null) {
            result = bitmapTranscoder.transcode(bitmapResource);
        } else {
            result = gifBitmap.b();
        }
        return (j_2<i4.b_2>) result;
    }

    @Override
    public String getId() {
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
