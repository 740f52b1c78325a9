package http;

/**
 * A server's answer to a NetworkRequest: its HTTP status and its body.
 */
public class NetworkResponse {
    private final int statusCode;
    private final byte[] data;

    public NetworkResponse(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getData() {
        return data;
    }
}
