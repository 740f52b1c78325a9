package app.http;

/**
 * http response status code and exception.
 */
public class ResponseStatus {

    /**
     * Filled by HttpResponse.toResult as a copy, so later changes to the response do not show
     * here.
     */
    public int statusCode;
    public Exception exception;
}
