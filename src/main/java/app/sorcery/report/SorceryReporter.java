/*
 * Sends analytics events about feed requests through AnalyticsLogger: a request event, then a
 * response or no-response event chosen by reportResult, and parse or no-parse events. The two
 * builder methods turn a request context or a parsed item into the string map each event carries.
 */
package app.sorcery.report;

import java.util.HashMap;
import java.util.List;

import ads.model.AdResponse;
import app.http.ResponseStatus;
import app.settings.AnalyticsLogger;
import analytics.ErrorCodes;
import request.RequestParams;
import util.ErrorMessages;

/**
 * 为信息流进行数据上报
 */

public class SorceryReporter {
    /**
     * A null context gives an empty map, so the event is still logged with no fields. Act passes
     * through ErrorMessages.nonNull, but requestid goes in exactly as returned.
     */
    public static HashMap<String, String> buildRequestParams(RequestParams context) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (context == null) {
            return map;
        }
        map.put("requestid", context.getRequestId());
        map.put("act", ErrorMessages.nonNull(context.getAct()));
        return map;
    }

    /**
     * The keys come from differently named getters, for example requestid from getLinkUrl and pvid
     * from getSourceName.
     */
    public static HashMap<String, String> buildItemParams(AdResponse resp) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (resp == null) {
            return map;
        }
        map.put("requestid", resp.getLinkUrl());
        map.put("scene", resp.getSlotId());
        map.put("template", ErrorMessages.nonNull(resp.getCode()));
        map.put("pvid", resp.getSourceName());
        map.put("newsid", ErrorMessages.nonNull(resp.getEncodedSource()));
        return map;
    }

    public static void reportNoParse(RequestParams context, String content) {
        HashMap<String, String> map = buildRequestParams(context);
        map.put("code", content);
        AnalyticsLogger.onEvent("sorceryn_noparse", map);
    }

    /**
     * Logs one parse event per item, so three responses give three events; null or empty input
     * logs nothing.
     */
    public static void reportParse(List<AdResponse> adResponses) {
        if (adResponses == null || adResponses.isEmpty()) {
            return;
        }
        for (AdResponse resp : adResponses) {
            AnalyticsLogger.onEvent("sorceryn_parse", buildItemParams(resp));
        }
    }

    public static void reportRequest(RequestParams context) {
        AnalyticsLogger.onEvent("sorceryn_req", buildRequestParams(context));
    }

    /**
     * A null body counts as no response and reports the status code, while any non-null array,
     * even an empty one, counts as a response.
     */
    public static void reportResult(RequestParams context, byte[] data, ResponseStatus responseStatus) {
        if (data == null) {
            reportNoResponse(context, responseStatus);
            return;
        }
        reportResponse(context);
    }

    public static void reportNoResponse(RequestParams context, ResponseStatus status) {
        HashMap<String, String> map = buildRequestParams(context);
        map.put("code", ErrorMessages.nonNull(ErrorCodes.codeOf(status)));
        AnalyticsLogger.onEvent("sorceryn_noresp", map);
    }

    public static void reportResponse(RequestParams context) {
        AnalyticsLogger.onEvent("sorceryn_resp", buildRequestParams(context));
    }

}
