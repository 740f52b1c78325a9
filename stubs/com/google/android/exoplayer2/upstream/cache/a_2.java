/*
 * Only bytes that continue a key's cached prefix are stored here, whereas ExoPlayer's
 * CacheDataSource stores any uncached range it reads as a span of its own.
 */
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import s6.f_2;

/**
 * Stand-in: the video player engine's caching data source factory (ExoPlayer's
 * CacheDataSourceFactory(cache, upstreamFactory)), not ExoPlayer. Its sources read what the cache
 * (g_2) holds for the spec's key (the uri when the key is null) and the rest from upstream, adding
 * the bytes that continue the cached ones to the cache.
 */
public final class a_2 implements f_2.a_2 {

    private final g_2 cache;
    private final f_2.a_2 upstreamFactory;

    public a_2(g_2 cache, f_2.a_2 upstreamFactory) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public f_2 a() {
        return new CacheSource(cache, upstreamFactory.a());
    }

    static final class CacheSource implements f_2 {
        private final g_2 cache;
        private final f_2 upstream;
        private DataSpec spec;
        private String key;
        private long position;
        private long end;
        private RandomAccessFile cached;
        private boolean upstreamOpen;
        private FileOutputStream writer;

        CacheSource(g_2 cache, f_2 upstream) {
            this.cache = cache;
            this.upstream = upstream;
        }

        private static String keyOf(DataSpec spec) {
            return spec.key != null ? spec.key : spec.uri.toString();
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            spec = dataSpec;
            key = keyOf(dataSpec);
            // The key stays locked from open until close, reads of already cached bytes included;
            // ExoPlayer's CacheDataSource locks only the uncached range it is writing.
            cache.lock(key);
            position = dataSpec.position;
            long contentLength = cache.contentLength(key);
            end = dataSpec.length != -1 ? position + dataSpec.length : contentLength;
            if (contentLength != -1 && (end == -1 || end > contentLength)) {
                end = contentLength;
            }
            return end != -1 ? end - position : -1;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (end != -1 && position >= end) {
                return -1;
            }
            if (end != -1) {
                length = (int) Math.min(length, end - position);
            }
            long cachedLength = cache.cachedLength(key);
            if (!upstreamOpen && position < cachedLength) {
                if (cached == null) {
                    cached = new RandomAccessFile(cache.dataFile(key), "r");
                }
                cached.seek(position);
                int read = cached.read(buffer, offset, (int) Math.min(length, cachedLength - position));
                position += read;
                return read;
            }
            if (!upstreamOpen) {
                long left = upstream.open(new DataSpec(spec.uri, position, -1, spec.key));
                upstreamOpen = true;
                if (left != -1) {
                    cache.setContentLength(key, position + left);
                }
                // Only bytes that continue the cached ones are kept.
                if (position == cachedLength) {
                    writer = new FileOutputStream(cache.dataFile(key), true);
                }
            }
            int read = upstream.read(buffer, offset, length);
            if (read == -1) {
                if (end == -1) {
                    cache.setContentLength(key, position);
                }
                return -1;
            }
            if (writer != null) {
                writer.write(buffer, offset, read);
            }
            position += read;
            return read;
        }

        @Override
        public void close() throws IOException {
            try {
                if (cached != null) {
                    cached.close();
                }
                if (writer != null) {
                    writer.close();
                }
                if (upstreamOpen) {
                    upstream.close();
                }
            } finally {
                cached = null;
                writer = null;
                upstreamOpen = false;
                if (key != null) {
                    cache.unlock(key);
                    key = null;
                }
            }
        }
    }
}
