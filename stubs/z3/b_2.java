package z3;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

/**
 * Stand-in: Glide 3's BitmapPool under its obfuscated name; Glide's own LruBitmapPool keeps the
 * bitmaps, up to maxSize bytes.
 */
public class b_2 extends LruBitmapPool {
    public b_2(int maxSize) {
        super(maxSize);
    }
}
