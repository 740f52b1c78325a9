package h4;

import z3.b_2;

/**
 * Stand-in: Glide 3's GlideBitmapDrawableResource under its obfuscated name: holds a bitmap
 * drawable and the pool its bitmap belongs to.
 */
public class j_2 implements y3.j_2<i_2> {
    private final i_2 drawable;
    private final b_2 bitmapPool;

    public j_2(i_2 drawable, b_2 bitmapPool) {
        this.drawable = drawable;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public i_2 get() {
        return drawable;
    }
}
