/*
 * Runs one ad request from start to finish and sends an analytics event through the SDK's event
 * reporter at each stage. onRequest makes sure the request has an id and logs it; onResponse or
 * onError is then called with the outcome. onResponse checks the status, the body, the parse
 * result and the item count in that order, and the first check that fails hands off to onError.
 * Otherwise it stamps each item with request data, reports each item as parsed, and passes the
 * list to handleAds. onError reports a classified failure event where needed and then calls
 * handleFailure.
 */
package app.ad.callback;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import ad.feed.AdDetail;
import ad.feed.AdEvent;
import ad.feed.AdMaterial;
import ad.feed.AdResponse;
import ad.feed.ContentItem;
import ad.feed.TrackingInfo;
import ad.parser.AdParser;
import ad.request.AdRequest;
import core.AdSdkManager;
import wifi.ad.util.AdLog;
import wifi.ad.util.AdUtils;
import wifi.ad.util.NetStatusUtils;

/**
 * 广告请求统一处理器
 */

public abstract class AdRequestHandler implements AdRequestCallback {

    /**
     * Used by onError, which passes it to classifyNetworkError to check whether the device is
     * connected.
     */
    public final Context context;

    public AdRequestHandler(Context context) {
        this.context = context;
    }

    // =============================== //
    // Public API
    // =============================== //

    @Override
    public void onRequest(AdRequest adRequest) {
        AdLog.info("WifiAdNative begin loadFeedAd ad data");
        String requestId = adRequest.getRequestId();
        // A missing id is replaced with the current time in milliseconds. onResponse later parses
        // the id as a long to set each item's timestamp, so an id generated here always parses; an
        // id of "1234" gives timestamp 1234.
        if (TextUtils.isEmpty(requestId)) {
            requestId = String.valueOf(System.currentTimeMillis());
            adRequest.setRequestId(requestId);
        }
        // The id is written back before this event so that this event and every later event for
        // the request carry the same id.
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent(
                "unifiedad_sdk_req",
                new AdEvent.AdEventBuilder()
                        .setRequestId(requestId)
                        .setSessionId(adRequest.getSessionId())
                        .setAdPosition(adRequest.getAdPosition())
                        .setAdSource(adRequest.getAdSource())
                        .setAdCount(String.valueOf(adRequest.getAdCount()))
                        .setScene(adRequest.getScene())
                        .build()
        );
    }

    ;

    @Override
    public void onResponse(final String response, int code, AdRequest adRequest) {
        // For a non-200 status, the HTTP code is formatted (404 becomes "30404") and reported
        // here, and then onError is called with 30201. onError does not report 30200, 30201 or
        // 30202 itself, so this failure is reported once, not twice.
        if (code != 200) {
            AdSdkManager.getInstance().getConfig().getEventReporter().onEvent(
                    "unifiedad_sdk_noresp",
                    new AdEvent.AdEventBuilder()
                            .setRequestId(adRequest.getRequestId())
                            .setErrorCode(formatCode(code))
                            .setSessionId(adRequest.getSessionId())
                            .setAdSource(adRequest.getAdSource())
                            .setAdPosition(adRequest.getAdPosition())
                            .setScene(adRequest.getScene())
                            .build()
            );
            onError(30201, "code != 200", adRequest);
            return;
        }

        // An empty body with status 200 is reported under code 30200 and ends the request.
        if (TextUtils.isEmpty(response)) {
            AdSdkManager.getInstance().getConfig().getEventReporter().onEvent(
                    "unifiedad_sdk_noresp",
                    new AdEvent.AdEventBuilder()
                            .setRequestId(adRequest.getRequestId())
                            .setSessionId(adRequest.getSessionId())
                            .setAdSource(adRequest.getAdSource())
                            .setAdPosition(adRequest.getAdPosition())
                            .setErrorCode("30200")
                            .setScene(adRequest.getScene())
                            .build()
            );
            onError(30200, "response is null", adRequest);
            AdLog.info("WifiAdNative onSuccess result is null or empty ");
            return;
        }

        // Sent only after both checks pass, marking that a usable body arrived before parsing
        // starts.
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent(
                "unifiedad_sdk_resp",
                new AdEvent.AdEventBuilder()
                        .setRequestId(adRequest.getRequestId())
                        .setSessionId(adRequest.getSessionId())
                        .setAdSource(adRequest.getAdSource())
                        .setAdPosition(adRequest.getAdPosition())
                        .setScene(adRequest.getScene())
                        .build()
        );

        // parseAds can be overridden; a null result is treated as a parse failure (code 30201).
        AdResponse adResponse = parseAds(response);

        if (adResponse == null) {
            AdSdkManager.getInstance().getConfig().getEventReporter().onEvent(
                    "unifiedad_sdk_noparse",
                    new AdEvent.AdEventBuilder()
                            .setRequestId(adRequest.getRequestId())
                            .setErrorCode("30201")
                            .setSessionId(adRequest.getSessionId())
                            .setAdPosition(adRequest.getAdPosition())
                            .setAdSource(adRequest.getAdSource())
                            .setScene(adRequest.getScene())
                            .build()
            );
            AdLog.info("WifiAdNative onSuccess parse json failed");
            onError(30201, "parse ad data failed", adRequest);
            return;
        }

        List<ad.feed.ContentItem> adItems = adResponse.getItems();

        // A response that parses but holds no items is its own failure, code 30202, separate from
        // a parse failure.
        if (adItems == null || adItems.size() == 0) {
            AdLog.info("WifiAdNative onSuccess result list is null or empty");
            AdSdkManager.getInstance().getConfig().getEventReporter().onEvent(
                    "unifiedad_sdk_noparse",
                    new AdEvent.AdEventBuilder()
                            .setRequestId(adRequest.getRequestId())
                            .setErrorCode("30202")
                            .setSessionId(adRequest.getSessionId())
                            .setAdPosition(adRequest.getAdPosition())
                            .setAdSource(adRequest.getAdSource())
                            .setScene(adRequest.getScene())
                            .build()
            );
            onError(30202, "ad list is null", adRequest);
            return;
        }

        // Read once, so every per-item parse event reports the full list size as its ad count.
        final int totalSize = adItems.size();

        for (ContentItem item : adItems) {
            // Each item gets the response title and the request's session, position and source, so
            // the items reaching handleAds carry their request context.
            item.setTitle(adResponse.getTitle());
            //设置当前sessionId
            item.setSessionId(adRequest.getSessionId());
            item.setVersion("1.2.3");
            item.setAdPosition(adRequest.getAdPosition());

            // The flag is computed from the item as it stands here, before its ad source is set.
            item.setFlag(AdUtils.getFlag(item));
            item.setAdSource(adRequest.getAdSource());
            // A non-numeric request id supplied by the caller throws here. The exception is caught
            // and the item keeps whatever timestamp it had, so one bad id does not stop the loop.
            try {
                item.setTimestamp(Long.parseLong(adRequest.getRequestId()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Tracking URLs and the parse event are sent for every item before handleAds runs.
            reportParsed(item, adRequest, totalSize);
        }

        // 回调子类实现对广告数据的处理
        handleAds(adItems, adRequest);
    }

    @Override
    public void onError(int code, String message, AdRequest adRequest) {
        AdLog.info("loadFeedAd data fail code = " + code + " message = " + message);

        // The three response-stage codes were already reported by onResponse. Any other code comes
        // from the transport layer and is classified from its message here.
        if (code != 30201 && code != 30200 && code != 30202) {
            // Offline-specific codes take precedence. "-1" means no offline match, so the generic
            // classifier is tried next; it also returns "-1" when the message is empty.
            String errorCode = classifyNetworkError(context, message);
            if (TextUtils.equals("-1", errorCode)) {
                errorCode = classifyError(message);
            }
            AdSdkManager.getInstance().getConfig().getEventReporter().onEvent(
                    "unifiedad_sdk_noresp",
                    new AdEvent.AdEventBuilder()
                            .setRequestId(adRequest.getRequestId())
                            .setErrorCode(errorCode)
                            .setSessionId(adRequest.getSessionId())
                            .setAdPosition(adRequest.getAdPosition())
                            .setAdSource(adRequest.getAdSource())
                            .setScene(adRequest.getScene())
                            .build()
            );
        }

        // Called for every error code, including codes already reported, so subclasses see every
        // failure that reaches onError.
        handleFailure(code, message);

    }

    // =============================== //
    // 子类需要实现
    // =============================== //

    /**
     * 子类实现广告视图的创建和展示
     *
     * @param adItems   原始广告数据
     * @param adRequest 请求上下文
     */
    public abstract void handleAds(List<ContentItem> adItems, AdRequest adRequest);

    /**
     * 请求失败时的处理
     *
     * @param errorCode   错误码
     * @param errorMsg    错误信息
     */
    public abstract void handleFailure(int errorCode, String errorMsg);

    // =============================== //
    // 可覆盖逻辑
    // =============================== //

    public AdResponse parseAds(String responseString) {
        // The default parse delegates to AdParser; if an override returns null, onResponse takes
        // the 30201 failure path.
        return AdParser.parse(responseString);
    }

    // =============================== //
    // 工具方法
    // =============================== //

    public static String classifyError(String msg) {

        // Looks for exception class names in the message text, and the first match wins. For
        // example, "java.net.UnknownHostException: host" yields "30103", and a non-empty message
        // that matches none yields "30105".
        if (TextUtils.isEmpty(msg)) {
            return "-1";
        }

        if (msg.contains("SocketTimeoutException")) {
            return "30101";
        }

        if (msg.contains("SocketException")) {
            return "30102";
        }

        if (msg.contains("UnknownHostException")) {
            return "30103";
        }

        if (msg.contains("SSLException")) {
            return "30104";
        }

        return "30105";
    }

    public static String formatCode(int code) {
        String codeStr = String.valueOf(code);
        // Adds the prefix "30" when the decimal form starts with 3, 4 or 5. So 404 gives "30404"
        // and 503 gives "30503", while 200 and -1 come back unchanged.
        if (codeStr.startsWith("3") || codeStr.startsWith("4") || codeStr.startsWith("5")) {
            return "30" + code;// 3xx 代表重定向、4xx代表用户端错误、5xx代表服务端错误
        }
        return codeStr;
    }

    public static String classifyNetworkError(Context context, String errorMsg) {
        // Applies only when the device reports no connection and there is a message. Timeout,
        // socket and SSL errors map to "30107" and unknown host maps to "30106"; anything else
        // gives "-1", so the caller falls back to classifyError.
        if (!NetStatusUtils.isConnected(context) && !TextUtils.isEmpty(errorMsg)) {
            if (errorMsg.contains("SocketTimeoutException")
                    || errorMsg.contains("SocketException")
                    || errorMsg.contains("SSLException")) {
                return "30107";
            }
            if (errorMsg.contains("UnknownHostException")) {
                return "30106";
            }
        }
        return "-1";
    }


    public void reportParsed(ContentItem item, AdRequest request, int totalSize) {
        // Returns at once when either argument is null, so no tracking or parse event is sent.
        if (item == null || request == null) {
            return;
        }

        TrackingInfo tracking = item.getTrackingInfo();
        // Item-level tracking URLs are sent only when the list exists and is non-empty.
        if (tracking != null && tracking.getTrackUrls() != null && tracking.getTrackUrls().size() > 0) {
            AdSdkManager.getInstance().getConfig().getEventReporter().reportList(tracking.getTrackUrls());
        }
        List<AdMaterial> entries = item.getMaterials();
        // Only the first material's tracking URLs are sent here.
        if (entries != null && entries.size() > 0 && entries.get(0) != null && entries.get(0).getTrackingInfo() != null) {
            AdSdkManager.getInstance().getConfig().getEventReporter().reportList(entries.get(0).getTrackingInfo().getTrackUrls());
        }

        // The cached flag also comes from the first material only, and stays false when there is
        // none.
        boolean firstCache = false;
        if (entries != null && entries.size() > 0 && entries.get(0) != null) {
            firstCache = item.getMaterials().get(0).isCached();
        }

        // Category and channel default to empty strings when the item has no detail.
        String category = "";
        String channel = "";
        AdDetail detail = item.getDetail();
        if (detail != null) {
            category = detail.getCategory();
            channel = detail.getChannel();
        }

        // Ad fields come from the item, while the request id, session, source, position and scene
        // come from the request.
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent(
                "unifiedad_sdk_parse",
                new AdEvent.AdEventBuilder()
                        .setRequestId(request.getRequestId())
                        .setAdId(item.getAdId())
                        .setSessionId(request.getSessionId())
                        .setAdSource(request.getAdSource())
                        .setAdType(String.valueOf(item.getAdType()))
                        .setFlag(String.valueOf(AdUtils.getFlag(item)))
                        .setCreativeId(item.getCreativeId())
                        .setAdPosition(request.getAdPosition())
                        .setAdCount(String.valueOf(totalSize))
                        .setCached(firstCache ? 1 : 0)
                        .setScene(request.getScene())
                        .setCategory(category)
                        .setChannel(channel)
                        .build()
        );
    }
}
