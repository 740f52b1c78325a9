/*
 * Wraps another download manager for a single ad and forwards most calls to it unchanged. It adds
 * two steps to enqueue: resolving the real download link when needed, and reporting a downloading
 * event once the delegate accepts the task. The four-argument constructor must be used before any
 * call, since the one-argument form leaves delegate and adModel null. The adModel's fetching flag
 * is shared state, set while the link request is in flight. enqueue and pause do nothing while it
 * is set, so repeated calls cannot queue the same ad twice.
 */
package com.zennora.adsdk.download;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import ad.feed.AdEvent;
import ad.feed.AdFeedItem;
import ad.feed.ContentItem;
import ad.request.AdRequest;
import core.AdSdkManager;
import wifi.ad.util.AdLog;
import wifi.ad.util.AdUtils;
import wifi.ad.util.HttpClient;
import wifi.ad.util.ReportUrlUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ProxyDownloadManager extends AbstractDownloadManager {

    public AbstractDownloadManager delegate;
    public AdRequest reportInfo;
    public AdFeedItem adObject;
    public ContentItem adModel;

    /**
     * Sent as the event's source, and stays null unless setSourceTag is called before reportEvent.
     */
    public String sourceTag;

    public ProxyDownloadManager(Context context) {
        super(context);

    }

    public ProxyDownloadManager(AbstractDownloadManager delegate,
                                AdFeedItem adObject,
                                AdRequest reportInfo,
                                Context context) {
        this(context);
        this.delegate = delegate;
        this.reportInfo = reportInfo;
        this.adObject = adObject;
        // adObject must be non-null here. Its item is kept as adModel, and the fetching flag and
        // urls stored on it are seen by anything else holding the same item.
        this.adModel = adObject.getItems();
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    @Override
    public void addListener(DownloadListener downloadListener) {
        delegate.addListener(downloadListener);
    }

    @Override
    public long enqueue(final WifiDownloadInfo wifiDownloadInfo) {
        // Returns -1 in both branches, so the return value never carries the delegate's id, which
        // may only exist after the asynchronous link request.
        if (!adModel.isFetchingUrl()) {
            this.startDownload(wifiDownloadInfo);
            return -1;
        }
        return -1;
    }

    @Override
    public WifiDownloadInfo getDownloadInfo(String downloadMd5) {
        return delegate.getDownloadInfo(downloadMd5);
    }

    @Override
    public List<WifiDownloadInfo> getDownloadInfosByTag(String tag) {
        return delegate.getDownloadInfosByTag(tag);
    }

    @Override
    public boolean install(Context context, String downloadMd5) {
        return delegate.install(context, downloadMd5);
    }

    @Override
    public void openLink(Context context, String url) {
        delegate.openLink(context, url);
    }

    @Override
    public void pause(String downloadMd5) {
        // Ignored while the link request is in flight.
        if (!adModel.isFetchingUrl()) {
            delegate.pause(downloadMd5);
        }
    }

    @Override
    public void resume(String downloadMd5) {
        delegate.resume(downloadMd5);
    }

    @Override
    public void remove(String downloadMd5) {
        delegate.remove(downloadMd5);
    }

    @Override
    public void removeListener(DownloadListener downloadListener) {
        delegate.removeListener(downloadListener);
    }

    /**
     * Type returned by returnEmpty; it carries no data.
     */
    public static class EmptyResult {

    }

    /**
     * The ad's downloading tracking urls are sent before the event.
     */
    public final void reportEvent() {
        AdSdkManager.getInstance().getConfig().getEventReporter().reportDownloading(adObject);
        // The event's fields come from both the request (scene, channel, request id, page, slot)
        // and the ad item (template, ids, index, creative), so both must be set.
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent(
                "unifiedad_sdk_downloading",
                new AdEvent.AdEventBuilder()
                        .setScene(reportInfo.getScene())
                        .setTemplate(String.valueOf(
                                adObject.getTemplate()))
                        .setSid(adObject.getSid())
                        .setPvid(adObject.getPvid())
                        .setAdId(adObject.getAdId())
                        .setIndex(String.valueOf(
                                adObject.index))
                        .setAdType(String.valueOf(
                                AdUtils.getAdType(adObject)))
                        .setSource(sourceTag)
                        .setChannelId(reportInfo.getChannelId())
                        .setRequestId(reportInfo.getRequestId())
                        .setCreativeId(adObject.getCreativeId())
                        .setPageNo(reportInfo.getPageNo())
                        .setSlotId(reportInfo.getSlotId()).build());
    }

    public final void startDownload(WifiDownloadInfo wifiDownloadInfo) {
        // Items flagged gdtToNormal skip link resolution and go straight to the delegate. The
        // event is reported only for a positive id. For example, a WifiDownloadManager delegate
        // returns -1 for an empty url, and then nothing is reported.
        if (wifiDownloadInfo.isGdtToNormal()) {
            final long downloadId = delegate.enqueue(wifiDownloadInfo);
            if (downloadId > 0) {
                reportEvent();
            }
        } else {
            // Resolve the real download link before enqueueing
            adModel.setFetchingUrl(true);
            String url = ReportUrlUtils.buildUrl(
                    adModel.getUrl(),
                    adModel.getUrlParams());
            // Both callbacks clear the fetching flag first, so a failed or finished request lets a
            // later enqueue try again.
            HttpClient.getInstance().fetchUrl(url, new HttpClient.HttpCallback() {
                @Override
                public void onError(String error) {
                    adModel.setFetchingUrl(false);
                    returnEmpty();
                }

                @Override
                public void onSuccess(String data) {
                    adModel.setFetchingUrl(false);
                    if (TextUtils.isEmpty(data)) {
                        returnEmpty();
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // A missing ret defaults to -1 and counts as failure. The response is used
                        // only if ret is 0, a data object is present and the ad has at least one
                        // click tracker. In that case dstlink and clickid are stored on the ad
                        // item, and dstlink replaces the info's url before enqueueing. Any other
                        // shape falls through to returnEmpty and nothing is queued.
                        final int ret = jsonObject.optInt("ret", -1);
                        if (ret == 0) {
                            JSONObject content = jsonObject.optJSONObject("data");
                            if (content != null) {

                                // With a null fallback, resultUrl stays null when dstlink is
                                // absent, and a WifiDownloadManager delegate then returns -1 for
                                // the empty url.
                                final String resultUrl = content.optString("dstlink", null);
                                final String clickid = content.optString("clickid", null);

                                if (adModel.getClickTrackers() != null && !adModel.getClickTrackers().isEmpty()) {

                                    adModel.setDownloadUrl(resultUrl);
                                    adModel.setClickId(clickid);

                                    wifiDownloadInfo.setDownloadUrl(resultUrl);
                                    final long downloadId = delegate.enqueue(wifiDownloadInfo);
                                    if (downloadId > 0) {
                                        reportEvent();
                                    }
                                    return;
                                }
                            }
                        }
                    } catch (JSONException ex) {
                        AdLog.info(ex.getMessage());
                        returnEmpty();
                    }
                    returnEmpty();
                }
            });
        }
    }

    private EmptyResult returnEmpty() {
        return null;
    }
}
