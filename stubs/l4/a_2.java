package l4;

import android.graphics.Bitmap;

import y3.j_2;

/**
 * Stand-in: Glide 3's GifBitmapWrapper under its obfuscated name: a decoded image that is either a
 * still bitmap (a()) or an animated gif (b()); the one not present is null.
 */
public class a_2 {
    private final j_2<Bitmap> bitmapResource;
    private final j_2<? extends i4.b_2> gifResource;

    public a_2(j_2<Bitmap> bitmapResource, j_2<? extends i4.b_2> gifResource) {
        this.bitmapResource = bitmapResource;
        this.gifResource = gifResource;
    }

    public j_2<Bitmap> a() {
        return bitmapResource;
    }

    public j_2<? extends i4.b_2> b() {
        return gifResource;
    }
}
