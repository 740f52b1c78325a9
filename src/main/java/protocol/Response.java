package protocol;

/**
 * A server's framed answer as MessageCodec.parseResponse reads it: its code (0 is success) and the
 * data of its entry.
 */
public class Response {
    private final int code;
    private final byte[] data;

    public Response(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public byte[] getData() {
        return data;
    }
}
