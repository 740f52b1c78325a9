package s6;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * Stand-in: the video player engine's data source (ExoPlayer's DataSource, with its Factory as
 * a_2.a()), not ExoPlayer. open returns how many bytes will be read (-1 unknown); read returns -1
 * at the end.
 */
public interface f_2 {

    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;

    interface a_2 {
        f_2 a();
    }
}
