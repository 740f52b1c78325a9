package image;

import android.widget.ImageView;

import config.DisplayConfig;
import imageconfig.ImageLoadConfig;

/**
 * The ad SDK's image loader, as the SDK config hands it to the views
 * (AdSdkConfig.getImageLoader; imageloader.ImageLoader unless the host gives its own): it puts the
 * picture at a url into an ImageView.
 */
public interface AdImageLoader {

    void loadImage(ImageView view, String url);

    void loadImage(ImageView view, String url, ImageLoadConfig config);

    /**
     * For a feed ad view: its display config and an optional listener come along.
     */
    void loadImageWithConfig(ImageView view, String url, DisplayConfig displayConfig, Object listener);

    /**
     * Builds the options of one load.
     */
    class AdImageOptionsBuilder {
        private int placeholder;

        /**
         * The drawable shown until the picture arrives, and instead of it when it cannot be had.
         */
        public AdImageOptionsBuilder setPlaceholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public ImageLoadConfig build() {
            ImageLoadConfig config = new ImageLoadConfig();
            config.placeholder = placeholder;
            return config;
        }
    }
}
