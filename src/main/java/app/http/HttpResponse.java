/*
 * Mutable result holder filled during HttpExecutor.doRequest. The status and exception arrive from
 * the transfer listener during the post, and the decrypted result is set afterwards.
 */
package app.http;

import java.util.HashMap;

import app.ad.AdResponse;

public class HttpResponse {
    public AdResponse result;
    public int statusCode;
    public Exception exception;
    public HttpRequest request;
    public HashMap<String, String> headers = null;

    /**
     * Snapshots only the status code and exception into a new ResponseStatus; the result, request
     * and headers are not carried over. Null input gives null.
     */
    public static ResponseStatus toResult(HttpResponse response) {
        if (response == null) {
            return null;
        }
        ResponseStatus status = new ResponseStatus();
        status.exception = response.exception;
        status.statusCode = response.statusCode;
        return status;
    }

    public HttpResponse() {
    }


    public AdResponse getResult() {
        return result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void setResult(AdResponse result) {
        this.result = result;
    }

    public void setRequest(HttpRequest request) {
        this.request = request;
    }

    public void setStatusCode(int code) {
        this.statusCode = code;
    }


}
