package imageconfig;

import android.content.Context;

/**
 * The options of one image load: a placeholder drawable (0 for none), and the widest the decoded
 * picture need be (0 for its own size).
 */
public class ImageLoadConfig {

    public int placeholder;
    public int maxWidth;

    public ImageLoadConfig() {
    }

    /**
     * Decodes no wider than this context's screen.
     */
    public ImageLoadConfig(Context context) {
        maxWidth = context.getResources().getDisplayMetrics().widthPixels;
    }
}
