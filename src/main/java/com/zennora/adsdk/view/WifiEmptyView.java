/*
 * Turns an invisible view into an ad's click target and download relay: host code hands it views
 * and callbacks, and it wires them to the ad held by WifiAdBaseView. setClickViews and
 * setCreativeViews put click listeners on the given views, report the click through onAdClick and
 * hand the view plus resultBean to the AdViewBinder. fillContent installs a download listener that
 * forwards each event to the AdStateCallback set by the host, and onDownloadProgress maps numeric
 * statuses onto the same callbacks. When a download needs confirming, a dialog is built from
 * downloadState and resultBean, and its confirm button starts the download.
 */
package com.zennora.adsdk.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zennora.adsdk.R;
import com.zennora.adsdk.download.WifiDownloadInfo;

import java.util.ArrayList;
import java.util.List;

import wifi.ad.util.AdLog;
import wifi.ad.util.ToastUtil;

import dialog.AdDialog;

import feed.DownloadTipsInfo;
import ad.feed.AdEvent;
import ad.feed.AdFeedItem;

import app.ad.callback.AdStateCallback;
import app.ad.callback.AdProgressCallback;
import app.ad.callback.AdViewBinder;

import core.AdSdkManager;

import downloader.DownloadHandler;
import downloader.TipsDownloadHandler;

import report.VideoTabReporter;

/**
 * Ad space holding view -- transparent layer
 * Sized 0 x 0 unless created to fill the window
 */
public class WifiEmptyView extends WifiAdBaseView {

    public List<View> clickViews;
    public List<View> creativeViews;
    //Interaction callback supplied by the third party
    public AdViewBinder emptyViewInteractionListener;
    //The third party delivers adFeedItems download state / progress callback, etc
    public AdStateCallback emptyViewDownloadListener;

    /**
     * Every constructor except the fullWindow one sizes the view 0 x 0, so it takes no space in
     * the parent layout.
     */
    public WifiEmptyView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(0, 0));
    }

    public WifiEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(0, 0));
    }

    public WifiEmptyView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(0, 0));
    }

    /**
     * Fills the parent with MATCH_PARENT in both directions instead of the 0 x 0 size used by the
     * other constructors.
     */
    public WifiEmptyView(final Context context, boolean fullWindow) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Children still receive the event through super, but returning false tells the parent it was
     * not consumed, so after an ACTION_DOWN this view gets no further events of that gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);
        return false;
    }

    /**
     * Only a live Activity passes, so an application context or a finishing Activity both count as
     * invalid and no dialog is shown on them.
     */
    public final boolean isContextValid(Context context) {
        return context != null && context instanceof Activity && !((Activity) context).isFinishing();
    }

    /**
     * Returns "" when there is no context or no info; otherwise picks a string from the base
     * class's downloadState, and any state not listed here (for example 5) keeps the generic
     * feed_download_dlg_msg text.
     */
    public final String getDownloadMessage(WifiDownloadInfo downloadInfo) {
        if (getContext() == null || downloadInfo == null) {
            return "";
        }
        String content = getContext().getString(R.string.feed_download_dlg_msg);

        switch (downloadState) {
            // States 0, 1 and 6 share the "download now" wording, formatted with the app name from
            // downloadInfo.
            case 0:
            case 1:
            case 6:
                content = getContext().getString(R.string.download_immediately, downloadInfo.name);
                break;

            case 2:
                content = getContext().getString(R.string.pause_immediately, downloadInfo.name);
                break;

            case 3:
                content = getContext().getString(R.string.download_continue, downloadInfo.name);
                break;

            case 4:
                content = getContext().getString(R.string.install_immediately, downloadInfo.name);
                break;

            default:
                break;

        }
        return content;
    }

    /**
     * Sent when the confirm dialog cannot be shown; it silently does nothing if the base class has
     * no ad result or request parameters yet.
     */
    public final void reportAssistEvent(Context context) {
        if (resultBean == null || reqParams == null || context == null) {
            return;
        }
        AdEvent adEvent = new AdEvent.AdEventBuilder()
                .setScene(reqParams.getScene())
                .setAdType(String.valueOf(resultBean.getAdType()))
                .setRequestToken(resultBean.getRequestToken())
                .setLogId(resultBean.getLogId())
                .setChannelId(reqParams.getChannelId())
                .setSessionId(resultBean.getSessionId())
                .setMediaId(reqParams.getMediaId())
                .setRequestId(resultBean.getRequestId())
                .setPageId(reqParams.getPageId())
                .setSource(reqParams.getSource())
                .setAdPosition(adPosition)
				.setContextName(context.toString())
                .build();
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_assist_event", adEvent);
    }

    /**
     * Reports a creative click for the current ad; called only from creative views, before
     * onAdClick.
     */
    public final void handleDownloadClick() {
        AdSdkManager.getInstance().getConfig().getEventReporter().onCreativeClick(resultBean);
    }

    /**
     * Removes both click and touch listeners; a null or empty list is ignored.
     */
    public final void clearClickListeners(List<View> views) {
        if (views != null && views.size() > 0) {
            for (View v : views) {
                v.setOnClickListener(null);
                v.setOnTouchListener(null);
            }
        }
    }

    /**
     * deliver clickView
     */
    public void setClickViews(List<View> views) {
        // An empty or null list is ignored, so the previous click views stay wired.
        if (views == null || views.isEmpty()) {
            return;
        }
        // Views from an earlier call and the incoming views are both cleared.
        clearClickListeners(clickViews);
        clearClickListeners(views);
        // The same list object is reused across calls; its contents are replaced with the new
        // views.
        if (clickViews == null) {
            clickViews = new ArrayList<>();
        }

        clickViews.clear();
        clickViews.addAll(views);

        for (View v : clickViews) {
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks made before setEmptyViewInteractionListener has been called are
                    // dropped and onAdClick is not run.
                    if (emptyViewInteractionListener == null) {
                        return;
                    }
                    onAdClick(view);
                    emptyViewInteractionListener.bindView(view, resultBean);
                }
            });
        }
    }

    /**
     * Deliver viewcreatives
     */
    public void setCreativeViews(List<View> views) {
        if (views == null || views.isEmpty()) {
            return;
        }
        // Same wiring as setClickViews, except that a click first reports a creative click and
        // then calls onBound instead of bindView.
        clearClickListeners(creativeViews);
        clearClickListeners(views);
        if (creativeViews == null) {
            creativeViews = new ArrayList<>();
        }
        creativeViews.clear();
        creativeViews.addAll(views);
        for (View v : creativeViews) {
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (emptyViewInteractionListener == null) {
                        return;
                    }
                    handleDownloadClick();
                    onAdClick(view);
                    emptyViewInteractionListener.onBound(view, resultBean);
                }
            });
        }

    }

    /**
     * The third party passes down the adFeedItems download state / progress callback, etc
     */
    public void setEmptyViewDownloadListener(AdStateCallback downloadListener) {
        this.emptyViewDownloadListener = downloadListener;
    }

    /**
     * The three - party view passes the interaction callback
     */
    public void setEmptyViewInteractionListener(AdViewBinder interactionListener) {
        this.emptyViewInteractionListener = interactionListener;
    }

    /**
     * Maps a numeric status onto the host callback: 3 calls onAdReplay (only if the host callback
     * is an AdProgressCallback), 4 calls onAdResume, 5 calls onAdFinish, 6 calls onAdPause; other
     * values do nothing.
     */
    @Override
    public void onDownloadProgress(int downloadStatus, float downloadProgress) {
        switch (downloadStatus) {
            case 3:
                AdLog.info("WifiEmptyView onDownloadInit mCurrentState = STATUS_PAUSED");
                if (null != emptyViewDownloadListener && emptyViewDownloadListener instanceof AdProgressCallback) {
                    ((AdProgressCallback) emptyViewDownloadListener).onAdReplay(resultBean);
                }
                break;
            case 4:
                AdLog.info("WifiEmptyView onDownloadInit mCurrentState = STATUS_DOWNLOADED");
                if (null != emptyViewDownloadListener) {
                    emptyViewDownloadListener.onAdResume(resultBean);
                }
                break;
            case 5:
                AdLog.info("WifiEmptyView onDownloadInit mCurrentState = STATUS_INSTALLED");
                if (null != emptyViewDownloadListener) {
                    emptyViewDownloadListener.onAdFinish(resultBean);
                }
                break;
            case 6:
                AdLog.info("WifiEmptyView onDownloadInit mCurrentState = STATE_ERROR");
                if (null != emptyViewDownloadListener) {
                    emptyViewDownloadListener.onAdPause(resultBean);
                }
            default:
                break;
        }
    }

    @Override
    public void fillContent() {
        // Sets the base class's show-with-alert flag to true before the relay listener is
        // installed.
        setShowDownloadWithAlert(true);
        // Replaces any earlier download listener with one that relays to emptyViewDownloadListener.
        setDownloadListener(new AdProgressCallback() {
            @Override
            public void onAdStart(AdFeedItem adFeedItem) {
                AdLog.info("WifiEmptyView onDownloadStart data = " + adFeedItem.getPlacementId());
                if (null != emptyViewDownloadListener) {
                    emptyViewDownloadListener.onAdStart(adFeedItem);
                }
            }

            @Override
            public void onAdReplay(AdFeedItem adFeedItem) {
                AdLog.info("WifiEmptyView onDownloadPause data = " + adFeedItem.getPlacementId());
                // onAdReplay and onAdProgress forward this view's resultBean rather than the
                // incoming item, and they reach the host only when its callback also implements
                // AdProgressCallback.
                if (null != emptyViewDownloadListener && emptyViewDownloadListener instanceof AdProgressCallback) {
                    ((AdProgressCallback) emptyViewDownloadListener).onAdReplay(resultBean);
                }
            }

            @Override
            public void onAdPause(AdFeedItem adFeedItem) {
                AdLog.info("WifiEmptyView onDownloadFail data = " + adFeedItem.getPlacementId());
                if (null != emptyViewDownloadListener) {
                    emptyViewDownloadListener.onAdPause(adFeedItem);
                }
            }

            @Override
            public void onAdResume(AdFeedItem adFeedItem) {
                AdLog.info("WifiEmptyView onDownloadSuccess data = " + adFeedItem.getPlacementId());
                if (null != emptyViewDownloadListener) {
                    emptyViewDownloadListener.onAdResume(adFeedItem);
                }
            }

            @Override
            public void onAdProgress(AdFeedItem adFeedItem, long progress, long max) {
                AdLog.info("WifiEmptyView onDownloading data = " + adFeedItem.getPlacementId()
                        + " current = " + progress + " total = " + max);
                if (null != emptyViewDownloadListener && emptyViewDownloadListener instanceof AdProgressCallback) {
                    ((AdProgressCallback) emptyViewDownloadListener).onAdProgress(resultBean, progress, max);
                }
            }

            @Override
            public void onAdFinish(AdFeedItem adFeedItem) {
                AdLog.info("WifiEmptyView onInstalled data = " + adFeedItem.getPlacementId());
                if (null != emptyViewDownloadListener) {
                    emptyViewDownloadListener.onAdFinish(adFeedItem);
                }
            }
        });
    }

    @Override
    public void showDownloadConfirmDialog(final WifiDownloadInfo downloadInfo) {
        // Without a live Activity the dialog cannot be shown, so the failure is reported and no
        // download starts.
        if (!isContextValid(getContext())) {
            reportAssistEvent(getContext());
            return;
        }
        final AdDialog dia = new AdDialog.AdDialogBuilder(getContext())
                .setLayout(R.layout.layout_download_alert)
                .setText(R.id.des, getDownloadMessage(downloadInfo))
                .setCancelable(true).setWidthScale(0.85f).show();
        if (resultBean != null) {
            // The URLs and package are joined with single spaces, and a space is added before the
            // package or HTML URL even when nothing came earlier. For example, with only package
            // "p" set the text is " p" followed by a space and the dnld_info_show_92567 string. If
            // all three are empty, the sensitive text is left as the layout defines it.
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(resultBean.getFallbackUrl())) {
                stringBuffer.append(resultBean.getFallbackUrl());
            }
            if (!TextUtils.isEmpty(resultBean.getAppPackage())) {
                stringBuffer.append(" ");
                stringBuffer.append(resultBean.getAppPackage());
            }
            if (!TextUtils.isEmpty(resultBean.getHtmlUrl())) {
                stringBuffer.append(" ");
                stringBuffer.append(resultBean.getHtmlUrl());
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.append(" ").append(getResources().getString(R.string.dnld_info_show_92567));
                dia.setText(R.id.sensitive, stringBuffer.toString());
            }
        }
        //Inject download compliance information
        DownloadHandler downloadCallback = AdSdkManager.getInstance().getConfig().getDownloadHandler();
        // Compliance tips are shown only when the configured handler is a TipsDownloadHandler
        // whose tips exist and are flagged for display.
        if (downloadCallback instanceof TipsDownloadHandler) {
            DownloadTipsInfo downloadTipsInfo = ((TipsDownloadHandler) downloadCallback).getDownloadTips();
            if (downloadTipsInfo != null && downloadTipsInfo.isShowTips()) {
                dia.setVisibility(R.id.complianceTips, View.VISIBLE);
                dia.setText(R.id.complianceTips, downloadTipsInfo.getTips());
            }
        }
        dia.setViewClickListener(R.id.sensitive, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again on click because the Activity may start finishing while the dialog
                // is open.
                if (!isContextValid(getContext())) {
                    reportAssistEvent(getContext());
                    return;
                }
                if (resultBean != null) {
                    VideoTabReporter.showDetail(resultBean, getContext(), "connect_wifiad", new VideoTabReporter.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                }
                dia.dismiss();
            }
        });
        dia.setViewClickListener(R.id.confirm, new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download starts before the dialog is dismissed; cancel only dismisses.
                startDownloadAfterConfirm(downloadInfo);
                dia.dismiss();
            }
        });
        dia.setViewClickListener(R.id.cancel, new OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
            }
        });
    }

    @Override
    public void onDownloadConfirmed(WifiDownloadInfo downloadInfo) {
        super.onDownloadConfirmed(downloadInfo);
        if (getContext() == null) {
            return;
        }
        switch (downloadState) {
            case 0:
            case 1:
            case 6:
                AdLog.info("WifiEmptyView showDownloadToast download_start");
                ToastUtil.createShortToast(getContext(), getContext().getString(R.string.download_start));
                break;

            case 3:
                AdLog.info("WifiEmptyView showDownloadToast download_again");
                ToastUtil.createShortToast(getContext(), getContext().getString(R.string.download_again));
                break;

            case 2:
                AdLog.info("WifiEmptyView showDownloadToast download_pause");
                ToastUtil.createShortToast(getContext(), getContext().getString(R.string.download_pause));
                break;
        }
    }

}
