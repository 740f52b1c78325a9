package analytics;

import app.ad.callback.AdRequestHandler;
import app.http.ResponseStatus;

/**
 * The codes the ad reports give a request's outcome, the same as the ad SDK's: a transport failure
 * by its kind (30101 to 30105), an HTTP error as "30" and its status, "-1" when nothing is known.
 */
public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static String codeOf(ResponseStatus status) {
        if (status == null) {
            return "-1";
        }
        if (status.exception != null) {
            return AdRequestHandler.classifyError(status.exception.toString());
        }
        return status.statusCode == 0 ? "-1" : AdRequestHandler.formatCode(status.statusCode);
    }

    /**
     * A server's reply code as it is reported.
     */
    public static String describe(int code) {
        return String.valueOf(code);
    }
}
