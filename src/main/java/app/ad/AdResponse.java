package app.ad;

/**
 * A server's reply as AppContext.decrypt opens it: its code (0 is success) and its payload.
 */
public class AdResponse {
    private final int code;
    private final byte[] payload;

    public AdResponse(int code, byte[] payload) {
        this.code = code;
        this.payload = payload;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public byte[] getPayload() {
        return payload;
    }
}
