package http;

/**
 * What a NetworkRequest gives: the parsed data, or the error that stopped it (an exception, or a
 * failure the request names).
 */
public class NetworkResult<T> {
    private final T data;
    private final Exception error;

    private NetworkResult(T data, Exception error) {
        this.data = data;
        this.error = error;
    }

    public static <T> NetworkResult<T> success(T data) {
        return new NetworkResult<>(data, null);
    }

    public static <T> NetworkResult<T> error(Exception error) {
        return new NetworkResult<>(null, error);
    }

    public static <T> NetworkResult<T> fail(String message) {
        return new NetworkResult<>(null, new Exception(message));
    }

    public boolean isSuccess() {
        return error == null;
    }

    public T getData() {
        return data;
    }

    public Exception getError() {
        return error;
    }
}
