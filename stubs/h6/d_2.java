package h6;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import s6.f_2;

/**
 * Stand-in: the video player engine's media source for a plain media file (ExoPlayer's
 * ExtractorMediaSource, with its Factory as b_2: c sets the cache key, a makes the source), not
 * ExoPlayer. load reads the whole media through the factory's data source and takes its duration
 * and picture size from the MP4 (ISO media) header; any other content is an unrecognized format.
 */
public final class d_2 {

    private final Uri uri;
    private final f_2.a_2 dataSourceFactory;
    private final String customCacheKey;

    d_2(Uri uri, f_2.a_2 dataSourceFactory, String customCacheKey) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.customCacheKey = customCacheKey;
    }

    public static final class b_2 {
        private final f_2.a_2 dataSourceFactory;
        private String customCacheKey;

        public b_2(f_2.a_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public b_2 c(String customCacheKey) {
            this.customCacheKey = customCacheKey;
            return this;
        }

        public d_2 a(Uri uri) {
            return new d_2(uri, dataSourceFactory, customCacheKey);
        }
    }

    /**
     * What the header tells: the duration in ms and the picture size (0 when there is no picture).
     */
    public static final class Media {
        public long durationMs = -1;
        public int width;
        public int height;
    }

    public Media load() throws IOException {
        f_2 source = dataSourceFactory.a();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            source.open(new DataSpec(uri, 0, -1, customCacheKey));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = source.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            source.close();
        }
        byte[] data = out.toByteArray();
        Media media = new Media();
        if (data.length < 8 || !"ftyp".equals(type(data, 4))) {
            throw new IOException("unrecognized media format: " + uri);
        }
        readBoxes(data, 0, data.length, media);
        if (media.durationMs < 0) {
            throw new IOException("no movie header: " + uri);
        }
        return media;
    }

    private static void readBoxes(byte[] data, int from, int to, Media media) {
        int pos = from;
        while (pos + 8 <= to) {
            long size = u32(data, pos);
            String type = type(data, pos + 4);
            int header = 8;
            if (size == 1 && pos + 16 <= to) {
                size = (u32(data, pos + 8) << 32) | u32(data, pos + 12);
                header = 16;
            } else if (size == 0) {
                size = to - pos;
            }
            if (size < header || pos + size > to) {
                return;
            }
            int body = pos + header;
            int end = (int) (pos + size);
            if ("moov".equals(type) || "trak".equals(type)) {
                readBoxes(data, body, end, media);
            } else if ("mvhd".equals(type) && end - body >= 32) {
                boolean v1 = data[body] == 1;
                long timescale = u32(data, body + (v1 ? 20 : 12));
                long duration = v1 ? (u32(data, body + 24) << 32) | u32(data, body + 28) : u32(data, body + 16);
                if (timescale > 0) {
                    media.durationMs = duration * 1000 / timescale;
                }
            } else if ("tkhd".equals(type) && media.width == 0 && end - body >= 84) {
                // width and height (16.16 fixed point) end the track header; a sound track has 0
                media.width = (int) (u32(data, end - 8) >>> 16);
                media.height = (int) (u32(data, end - 4) >>> 16);
            }
            pos = end;
        }
    }

    private static long u32(byte[] data, int pos) {
        return ((data[pos] & 0xffL) << 24) | ((data[pos + 1] & 0xffL) << 16) | ((data[pos + 2] & 0xffL) << 8) | (data[pos + 3] & 0xffL);
    }

    private static String type(byte[] data, int pos) {
        return new String(data, pos, 4, java.nio.charset.StandardCharsets.US_ASCII);
    }
}
