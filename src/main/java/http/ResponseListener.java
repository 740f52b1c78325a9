package http;

/**
 * Gets the result of a NetworkRequest, on the main thread.
 */
public interface ResponseListener<T> {
    void onResponse(NetworkResult<T> result);
}
