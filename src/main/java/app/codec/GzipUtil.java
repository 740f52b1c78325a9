/*
 * Wraps java.util.zip gzip streams for whole byte arrays. compress feeds an in-memory stream
 * through compressStream in 1024-byte chunks. decompress reads a gzip array back into memory and
 * reports any failure by returning null instead of throwing.
 */
package app.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

    public static void compressStream(InputStream input, OutputStream output) throws Exception {
        GZIPOutputStream gzip = new GZIPOutputStream(output);
        byte[] buffer = new byte[1024];

        int read;
        while((read = input.read(buffer, 0, buffer.length)) != -1) {
            gzip.write(buffer, 0, read);
        }

        // finish writes the gzip trailer; close then also closes the caller's output stream, so
        // the caller cannot write to it afterwards.
        gzip.finish();
        gzip.close();
    }

    public static byte[] compress(byte[] data) throws Exception {
        ByteArrayInputStream input = new ByteArrayInputStream(data);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        compressStream(input, output);
        byte[] result = output.toByteArray();
        output.close();
        input.close();
        return result;
    }

    public static byte[] decompress(byte[] data) {
        byte[] result = null;

        try {
            ByteArrayInputStream input = new ByteArrayInputStream(data);
            GZIPInputStream gzip = new GZIPInputStream(input);
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            int read;
            // Reading stops at the end of the gzip data; truncated or non-gzip input throws and is
            // turned into null, as is an empty array.
            while((read = gzip.read(buffer, 0, buffer.length)) != -1) {
                output.write(buffer, 0, read);
            }

            result = output.toByteArray();
            output.flush();
            output.close();
            gzip.close();
            input.close();
        } catch (Exception e) {
            // invalid or truncated data yields null
        }

        return result;
    }
}
