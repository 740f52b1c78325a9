/*
 * Opens sources that read a byte range of an http(s) url or a local file. Unlike ExoPlayer's
 * DefaultDataSource, this stub has no asset, content or raw-resource reading.
 */
package s6;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in: the video player engine's default data source factory (ExoPlayer's
 * DefaultDataSourceFactory(context, userAgent)), not ExoPlayer. Its sources read an http(s) url
 * (sending the user agent, and a Range header past the first byte) or a file (file: url or path).
 */
public final class i_2 implements f_2.a_2 {

    private final String userAgent;

    /**
     * The context is ignored in this stub, while ExoPlayer's factory passes it on for its asset
     * and content sources.
     */
    public i_2(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public f_2 a() {
        return new Source();
    }

    private final class Source implements f_2 {
        private HttpURLConnection connection;
        private InputStream in;
        private long bytesLeft;

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            Uri uri = dataSpec.uri;
            String scheme = uri.getScheme();
            long remaining;
            if ("http".equals(scheme) || "https".equals(scheme)) {
                connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setRequestProperty("User-Agent", userAgent);
                if (dataSpec.position > 0 || dataSpec.length != -1) {
                    connection.setRequestProperty("Range", "bytes=" + dataSpec.position + "-"
                            + (dataSpec.length != -1 ? String.valueOf(dataSpec.position + dataSpec.length - 1) : ""));
                }
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    connection.disconnect();
                    throw new IOException("Response code: " + code);
                }
                in = connection.getInputStream();
                remaining = connection.getContentLengthLong();
                // A server that ignores the range sends the whole media: skip to the position.
                if (code == 200 && dataSpec.position > 0) {
                    skip(dataSpec.position);
                    if (remaining != -1) {
                        remaining -= dataSpec.position;
                    }
                }
            } else {
                // Any other scheme, asset: and content: included, is opened as a file path in this
                // stub.
                File file = new File("file".equals(scheme) ? uri.getPath() : uri.toString());
                in = new FileInputStream(file);
                skip(dataSpec.position);
                remaining = file.length() - dataSpec.position;
            }
            if (dataSpec.length != -1) {
                remaining = remaining != -1 ? Math.min(remaining, dataSpec.length) : dataSpec.length;
            }
            bytesLeft = remaining;
            return remaining;
        }

        private void skip(long count) throws IOException {
            while (count > 0) {
                long skipped = in.skip(count);
                if (skipped <= 0) {
                    throw new IOException("media shorter than position");
                }
                count -= skipped;
            }
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (bytesLeft == 0) {
                return -1;
            }
            int read = in.read(buffer, offset, bytesLeft != -1 ? (int) Math.min(length, bytesLeft) : length);
            if (read > 0 && bytesLeft != -1) {
                bytesLeft -= read;
            }
            return read;
        }

        @Override
        public void close() throws IOException {
            try {
                if (in != null) {
                    in.close();
                }
            } finally {
                in = null;
                if (connection != null) {
                    connection.disconnect();
                    connection = null;
                }
            }
        }
    }
}
