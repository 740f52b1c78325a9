package y3;

/**
 * Stand-in: Glide 3's engine Resource under its obfuscated name: holds one decoded resource.
 */
public interface j_2<Z> {
    Z get();
}
