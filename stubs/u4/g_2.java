package u4;

import com.bumptech.glide.util.MultiClassKey;

/**
 * Stand-in: Glide 3's MultiClassKey under its obfuscated name; Glide's own class gives the equality
 * of a pair of classes. a() sets the pair.
 */
public class g_2 extends MultiClassKey {
    public g_2() {
    }

    public g_2(Class<?> first, Class<?> second) {
        super(first, second);
    }

    public void a(Class<?> first, Class<?> second) {
        set(first, second);
    }
}
