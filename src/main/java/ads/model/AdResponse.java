/*
 * Holds one response: codes, slot and source identifiers, and a list of AdResult entries. The
 * helpers read only the first entry. Numbers start at -1 and strings at empty; status and results
 * start null.
 */
package ads.model;

import android.text.TextUtils;

import java.util.List;

public class AdResponse {

    public Integer code = -1;
    public String message = "";
    public Integer flag = -1;
    public String slotName = "";
    public AdStatus status;
    public String encodedSource = "";
    public Integer type = -1;
    public Integer position = -1;
    public String slotId = "";
    public String sourceTag = "";
    public List<AdResult> results;
    public String sessionId = "";
    public String linkUrl = "";
    public String sourceId = "";
    public String sourceName = "";

    public void setType(Integer type) {
        this.type = type;
    }


    public String getSourceTag() {
        return sourceTag;
    }

    public String getSourceId() {
        return sourceId;
    }

    /**
     * Null only when there are no results, since AdResult.getInfo substitutes an empty AdData for
     * a missing one.
     */
    public AdData getAdInfo() {
        AdResult result = getFirstResult();
        return null != result ? result.getInfo() : null;
    }

    /**
     * 获取第一个广告对象
     */
    public AdResult getFirstResult() {
        return (results != null && !results.isEmpty()) ? results.get(0) : null;
    }

    /**
     * Returns sessionId; this class has no separate trace field.
     */
    public String getTraceId() {
        return sessionId;
    }

    public String getEncodedSource() {
        return encodedSource;
    }

    public AdStatus getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Stores and returns the text after the last "@" in encodedSource, e.g. "a@b@c" gives "c".
     * With no "@", lastIndexOf is -1, so the whole string is kept. When encodedSource is empty,
     * the stored sourceName comes back unchanged.
     */
    public String getSourceName() {
        if (!TextUtils.isEmpty(encodedSource)) {
            int lastIndex = encodedSource.lastIndexOf("@");
            sourceName = encodedSource.substring(lastIndex + 1);
        }
        return sourceName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSlotName() {
        return slotName;
    }

    public Integer getCode() {
        return code;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setResults(List<AdResult> results) {
        this.results = results;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setEncodedSource(String encodedSource) {
        this.encodedSource = encodedSource;
    }

    /**
     * Silently dropped when there are no results to attach it to.
     */
    public void addImpressionUrl(String url) {
        AdResult result = getFirstResult();
        if (result != null) {
            result.addImpressionUrl(url);
        }
    }

    public void setStatus(AdStatus adStatus) {
        this.status = adStatus;
    }

    public void setLinkUrl(String adDeeplink) {
        this.linkUrl = adDeeplink;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
