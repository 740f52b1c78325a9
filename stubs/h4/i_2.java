package h4;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

/**
 * Stand-in: Glide 3's GlideBitmapDrawable under its obfuscated name; Glide's own class draws the
 * bitmap at the density of the given resources.
 */
public class i_2 extends GlideBitmapDrawable implements i4.b_2 {
    public i_2(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }
}
