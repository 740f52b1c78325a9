package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import config.DisplayConfig;
import core.AdSdkManager;
import image.AdImageLoader;
import imageconfig.ImageLoadConfig;
import thread.ThreadPool;
import wifi.ad.util.AdLog;

/**
 * The SDK's own image loader: fetches the picture over HTTP off the main thread, decodes it and
 * sets it on the view on the main thread; the placeholder shows meanwhile and stays on failure.
 */
public class ImageLoader implements AdImageLoader {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Loads through the image loader of the SDK config.
     */
    public static void load(ImageView view, String url, ImageLoadConfig config) {
        AdSdkManager.getInstance().getConfig().getImageLoader().loadImage(view, url, config);
    }

    @Override
    public void loadImage(ImageView view, String url) {
        loadImage(view, url, null);
    }

    @Override
    public void loadImageWithConfig(ImageView view, String url, DisplayConfig displayConfig, Object listener) {
        loadImage(view, url, null);
    }

    @Override
    public void loadImage(final ImageView view, final String url, ImageLoadConfig config) {
        if (view == null) {
            return;
        }
        if (config != null && config.placeholder != 0) {
            view.setImageResource(config.placeholder);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final int maxWidth = config != null ? config.maxWidth : 0;
        ThreadPool.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(url, maxWidth);
                if (bitmap != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        });
    }

    /**
     * Null when the url gives no picture.
     */
    public static Bitmap fetch(String url, int maxWidth) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                AdLog.info("ImageLoader " + url + " answered " + connection.getResponseCode());
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            byte[] bytes = out.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (maxWidth > 0) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                int sampleSize = 1;
                while (options.outWidth / (sampleSize * 2) >= maxWidth) {
                    sampleSize *= 2;
                }
                options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (IOException e) {
            AdLog.info("ImageLoader " + url + " failed " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
