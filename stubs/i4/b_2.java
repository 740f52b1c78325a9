package i4;

/**
 * Stand-in: Glide 3's GlideDrawable under its obfuscated name: the type of the drawables a load
 * ends in (h4.i_2, a bitmap drawable, is one).
 */
public interface b_2 {
}
