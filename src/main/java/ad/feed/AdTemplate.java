package ad.feed;

/**
 * The server session of an ad ("sid"), its template type and its log id.
 */
public class AdTemplate {

    public String sessionId;
    public int templateType = 1;
    public String logId;

    public String getSessionId() {
        return sessionId;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getLogId() {
        return logId;
    }
}
