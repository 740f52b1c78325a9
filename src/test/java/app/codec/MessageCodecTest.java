/*
 * Sends an encoded packet to the local config server and decodes the reply, then feeds
 * parseResponse hand-built answers to pin its error codes. The round trip needs the server started
 * and its base URL from ServerSettings. The payload comes back with code 0, which shows that
 * encoding and parsing agree on the framing.
 */
package app.codec;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.http.HttpUtils;
import app.settings.ServerSettings;
import protocol.PayloadCipher;
import protocol.Response;
import standin.ConfigServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A framed packet to the server stand-in and its framed answer, and the answers parseResponse refuses. */
@RunWith(RobolectricTestRunner.class)
public class MessageCodecTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anEntryGoesOutFramedAndComesBack() {
        ConfigServer.start(context);
        byte[] frame = MessageCodec.encodeSingle("66674002", "1001", "hello".getBytes());
        // Both timeouts are 5000 ms; the empty listener ignores progress.
        byte[] reply = HttpUtils.postBytesWithTimeout(ServerSettings.baseUrl(context, "config") + "/packet", frame, 5000, 5000, HttpUtils.emptyListener);
        Response response = MessageCodec.parseResponse(reply);
        assertEquals(0, response.getCode());
        assertArrayEquals("hello".getBytes(), response.getData());
    }

    @Test
    public void badAnswers() {
        // Two bytes are too short for a header, giving code -2.
        assertEquals(-2, MessageCodec.parseResponse(new byte[]{0, 0}).getCode());
        // A nonzero fourth byte gives -1, and the bytes after the first four come back as data.
        Response otherVersion = MessageCodec.parseResponse(new byte[]{0, 0, 0, 1, 9, 9});
        assertEquals(-1, otherVersion.getCode());
        assertArrayEquals(new byte[]{9, 9}, otherVersion.getData());
        // One entry announced, three bytes where its id and length should be.
        byte[] payload = PayloadCipher.encrypt(new byte[]{1, 0, 0, 0});
        // Six zero header bytes, then the encrypted body from offset 6.
        byte[] answer = new byte[6 + payload.length];
        System.arraycopy(payload, 0, answer, 6, payload.length);
        Response broken = MessageCodec.parseResponse(answer);
        assertEquals(-3, broken.getCode());
        // A body that fails to parse yields -3 and no data.
        assertNull(broken.getData());
    }
}
