package http;

/**
 * Outcome of one call to the account server: whether the exchange worked, the transport's message
 * when it did not, and the body of the server's answer when it did.
 */
public class ApiResponse {
    private final boolean success;
    private final String message;
    private final byte[] data;

    public ApiResponse(boolean success, String message, byte[] data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public byte[] getData() {
        return data;
    }
}
