/*
 * Turns ad lifecycle events into hits on the ad item's tracking URLs, plus JSON event callbacks
 * for subclasses. Each report method ignores a null item, logs, and for some events fills basic or
 * video macros when the item asks for it, then passes the URL list to sendUrls. sendUrls appends
 * ad params to each URL in place, keeps the non-empty URLs and hands them to AdEventSender as one
 * batch. Separately, onEvent(String, AdEvent) stamps screen size and the SDK's extra param onto
 * the event, wraps its JSON and passes the string to the abstract onEvent for the subclass to
 * deliver.
 */
package app.report;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import wifi.ad.util.AdLog;
import wifi.ad.util.ReportUrlUtils;
import wifi.ad.util.ScreenUtil;

import core.AdSdkManager;

import ad.sender.AdEventSender;

import ad.feed.AdEvent;
import ad.feed.AdFeedItem;
import ad.feed.TrackingInfo;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractEventReporter implements EventListener {
    /**
     * In this class it is read only to measure the screen in onEvent.
     */
    public final Context context;

    public AbstractEventReporter(Context context) {
        this.context = context;
    }

    /**
     * Shared sending path for the report methods: params are appended first, then null entries and
     * empty URLs are dropped, and the surviving strings go to AdEventSender in one batch; nothing
     * is sent when none survive.
     */
    public void sendUrls(AdFeedItem adFeedItem, List<TrackingInfo.TrackingUrl> urls) {
        // Runs before the empty check because applyParams tolerates null and empty lists; it
        // rewrites each entry in place, so the strings collected below already carry the appended
        // params.
        applyParams(adFeedItem, urls);
        if (urls == null || urls.size() == 0) {
            return;
        }
        List<String> list = new ArrayList<>();
        if (urls.size() == 0) {
            return;
        }
        for (int i = 0; i < urls.size(); ++i) {
            TrackingInfo.TrackingUrl trackingUrl = urls.get(i);
            if (trackingUrl != null) {
                String url = trackingUrl.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    list.add(url);
                }
            }
        }

        if (list.size() > 0) {
            AdLog.info("AbstractEventReporter OnDcUrlsEvent list.size = " + list.size() + " first url = " + list.get(0));
            AdEventSender.getInstance().onAdEvent(list);
        }
    }

    /**
     * Callers pass a non-null adFeedItem; each non-null entry's URL is rewritten through
     * ReportUrlUtils with the ad's basic params, and entries are left unchanged when adData is
     * null.
     */
    public final void applyBasicMacros(AdFeedItem adFeedItem, List<TrackingInfo.TrackingUrl> urls) {
        if (urls != null) {
            for (TrackingInfo.TrackingUrl trackingUrl : urls) {
                if (trackingUrl != null && adFeedItem.adData != null) {
                    String str = ReportUrlUtils.replaceBasicMacros(adFeedItem.adData.getBasicParams(), trackingUrl.getUrl());
                    trackingUrl.setUrl(str);
                }
            }
        }
    }
    /**
     * Like applyBasicMacros, but fills video macros from adData.getParams(); in this class only
     * the video begin, end and start reports call it.
     */
    public final void applyVideoMacros(AdFeedItem adFeedItem, List<TrackingInfo.TrackingUrl> urls) {
        if (urls != null) {
            for (TrackingInfo.TrackingUrl trackingUrl : urls) {
                if (trackingUrl != null && adFeedItem.adData != null) {
                    String str = ReportUrlUtils.replaceVideoMacros(adFeedItem.adData.getParams(), trackingUrl.getUrl());
                    trackingUrl.setUrl(str);
                }
            }
        }
    }
    /**
     * 发送urls
     */
    public void reportList(List<TrackingInfo.TrackingUrl> urls) {
        // With a null item, applyParams inside sendUrls leaves the URLs unchanged, so they are
        // sent without appended params.
        if (urls != null && urls.size() > 0) {
            AdLog.info("report = " + urls.size());
            sendUrls(null, urls);
        }
    }

    public void reportAttachClick(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportAttachClick ");
        sendUrls(adFeedItem, adFeedItem.getAttachClickUrls());
    }

    public void reportBsClick(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportBsClick ");
        sendUrls(adFeedItem, adFeedItem.getBsClickUrls());
    }

    /**
     * A tap on a creative (picture or video) of a host-drawn ad: the item's creative-click trackers.
     * The ad click itself is reported apart, by reportClick.
     */
    public void onCreativeClick(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("onCreativeClick ");
        sendUrls(adFeedItem, adFeedItem.getTrackers("creativeClick"));
    }

    /**
     * 点击跟踪
     */
    public void reportClick(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportClick ");
        sendUrls(adFeedItem, adFeedItem.getClickUrls());
    }

    public void reportDeep(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportDeep ");
        // Only items flagged by needsMacroReplace get basic macros filled in, and this happens
        // before sendUrls appends params; deep5s, downloaded, downloading and installed follow the
        // same order.
        if(adFeedItem.needsMacroReplace()) {
            applyBasicMacros(adFeedItem, adFeedItem.getDeepUrls());
        }
        sendUrls(adFeedItem, adFeedItem.getDeepUrls());
    }

    public void reportDeep5s(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportDeep5s ");
        if(adFeedItem.needsMacroReplace()) {
            applyBasicMacros(adFeedItem, adFeedItem.getDeep5sUrls());
        }
        sendUrls(adFeedItem, adFeedItem.getDeep5sUrls());
    }

    /**
     * No macro replacement here, unlike reportDeep; only params are appended before sending.
     */
    public void reportDeepError(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportDeepError ");
        sendUrls(adFeedItem, adFeedItem.getDeepErrorUrls());
    }

    public void reportDeepLinkInstalls(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportDeepLinkInstalls ");
        sendUrls(adFeedItem, adFeedItem.getDeepLinkInstallUrls());
    }

    public void reportDownloaded(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportDownloaded ");
        if(adFeedItem.needsMacroReplace()) {
            applyBasicMacros(adFeedItem, adFeedItem.getDownloadedUrls());
        }
        sendUrls(adFeedItem, adFeedItem.getDownloadedUrls());
    }

    public void reportDownloading(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportDownloading ");
        if(adFeedItem.needsMacroReplace()) {
            applyBasicMacros(adFeedItem, adFeedItem.getDownloadingUrls());
        }
        sendUrls(adFeedItem, adFeedItem.getDownloadingUrls());
    }

    public void reportInstalled(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportInstalled ");
        if(adFeedItem.needsMacroReplace()) {
            applyBasicMacros(adFeedItem, adFeedItem.getInstalledUrls());
        }
        sendUrls(adFeedItem, adFeedItem.getInstalledUrls());
    }

    /**
     * Subclasses receive each event as an id plus a JSON string; in this class onEvent(String,
     * AdEvent) produces that string.
     */
    public abstract void onEvent(String eventId, String json);

    @Override
    public void onEvent(String eventId, @NonNull AdEvent adEvent) {
        // Despite @NonNull, a null event is ignored rather than failing.
        if (adEvent == null) {
            return;
        }
        // The returned array is read as [width, height].
        int[] screen = ScreenUtil.getScreenSize(context);
        adEvent.setScreenWidth(screen[0]);
        adEvent.setScreenHeight(screen[1]);
        adEvent.setExtraParam(AdSdkManager.getInstance().getConfig().getExtraParam());
        String jsonStr = null;
        // Normal shape wraps the event's JSON text as a string under ext: if toJson gives {"a":1},
        // the result is {"ext":"{\"a\":1}"}.
        try {
            JSONObject object = new JSONObject();
            object.put("ext", AdEvent.toJson(adEvent));
            jsonStr = object.toString();
        } catch (JSONException e) {
            // If wrapping fails, the subclass gets the bare event JSON without the ext wrapper.
            e.printStackTrace();
            jsonStr = AdEvent.toJson(adEvent);
        }
        onEvent(eventId, jsonStr);
    }

    public void reportInview(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportInview");
        sendUrls(adFeedItem, adFeedItem.getInviewUrls());
    }

    public void reportVideoAutoStart(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportVideoAutoS ");
        sendUrls(adFeedItem, adFeedItem.getVideoAutoStartUrls());
    }


    /**
     * Begin, end and start reports fill video macros for flagged items; pause and auto-start send
     * their URLs with params only.
     */
    public void reportVideoBegin(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportVideoB ");
        if(adFeedItem.needsMacroReplace()) {
            applyVideoMacros(adFeedItem, adFeedItem.getVideoBeginUrls());
        }
        sendUrls(adFeedItem, adFeedItem.getVideoBeginUrls());
    }

    public void reportVideoEnd(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportVideoE ");
        if(adFeedItem.needsMacroReplace()) {
            applyVideoMacros(adFeedItem, adFeedItem.getVideoEndUrls());
        }
        sendUrls(adFeedItem, adFeedItem.getVideoEndUrls());
    }

    public void reportVideoPause(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportVideoPause ");
        sendUrls(adFeedItem, adFeedItem.getVideoPauseUrls());
    }


    public void reportVideoStart(AdFeedItem adFeedItem) {
        if (adFeedItem == null) {
            return;
        }
        AdLog.info("reportVideoS ");
        if(adFeedItem.needsMacroReplace()) {
            applyVideoMacros(adFeedItem, adFeedItem.getVideoStartUrls());
        }
        sendUrls(adFeedItem, adFeedItem.getVideoStartUrls());
    }


    /**
     * Appends the ad's params to each URL through ReportUrlUtils, rewriting the entries in place;
     * does nothing for a null list, a null item or null adData.
     */
    public final void applyParams(AdFeedItem adFeedItem, List<TrackingInfo.TrackingUrl> urls) {
        if (urls != null) {
            for (TrackingInfo.TrackingUrl trackingUrl : urls) {
                if (trackingUrl != null && adFeedItem != null && adFeedItem.adData != null) {
                    String str = ReportUrlUtils.appendParams(trackingUrl.getUrl(), adFeedItem.adData.getParams());
                    trackingUrl.setUrl(str);
                }
            }
        }
    }
}
