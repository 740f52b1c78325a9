/*
 * Binds one ad feed item to a clickable RelativeLayout, runs that item's app download through the
 * downloader taken from the SDK config, and reports each user and download step to the config's
 * event reporter. setReqParams and setDataToView must come first: setDataToView stores the item,
 * picks its first AdItem, looks up any existing download record keyed by getPrimaryUrl() and then
 * calls fillContent. A tap flows from onClick into onAdClick, which tries a deep link and
 * otherwise opens a browser or goes through handleDownloadAction and startDownloadAfterConfirm to
 * the downloader. The downloader answers through onDownloadChanged and install events arrive
 * through update; both end in refreshDownloadView, which keeps downloadState, the field the click
 * path branches on.
 */
package com.zennora.adsdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zennora.adsdk.R;
import com.zennora.adsdk.download.AbstractDownloadManager;
import com.zennora.adsdk.download.ProxyDownloadManager;
import com.zennora.adsdk.download.WifiDownloadInfo;
import com.zennora.adsdk.download.WifiDownloadManager;

import app.download.DownloadNotifier;

import model.AdAppInfo;
import ad.feed.AdEvent;
import ad.feed.AdFeedItem;
import model.AdInstallEvent;
import model.AdItem;
import model.AdPopupInfo;

import app.ad.callback.AdEventCallback;
import app.ad.callback.AdProgressCallback;
import app.ad.callback.AdStateCallback;
import app.ad.callback.AppDownloadListener;

import config.AdConfig;
import config.AdConfigImpl;
import ad.request.AdRequest;

import launch.BrowserOpener;
import launch.DeepLinkHandler;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import wifi.ad.util.AdLog;
import wifi.ad.util.AdUtils;
import wifi.ad.util.EventBus;
import wifi.ad.util.LinkResolver;
import wifi.ad.util.ReportUrlUtils;
import wifi.ad.util.ToastUtil;
import wifi.ad.util.UrlUtil;

import core.AdSdkManager;

import video.VideoPlayer;

/**
 * Subclasses supply fillContent and may use the empty hooks onViewShown, onDownloadProgress and
 * onDownloadConfirmed; an override of refreshDownloadView needs its super call, because that base
 * method is what stores each new downloadState and clears firstClickDownload.
 */
public abstract class WifiAdBaseView extends RelativeLayout implements View.OnClickListener, Observer, AbstractDownloadManager.DownloadListener {

    //下载状态的等级
    public int downloadState = 0;

    /**
     * Holds the value from WifiDownloadInfo.getProgress(); only initDownload sets it, passing it
     * to onDownloadProgress, and it is reset to 0 when there is no record or no getPrimaryUrl()
     * value.
     */
    public float progress;//根据状态的progress

    //当前的下载id
    public long downloadId = 0;

    /**
     * Built on the constructing context's main looper; it adds no message handling of its own, so
     * it serves to post work onto the main thread.
     */
    public MainLooperHandler handler;
    /**
     * Gets onAdStart, onAdResume on completion, onAdPause on failure and onAdFinish on install;
     * onAdProgress and onAdReplay reach it only if it also implements AdProgressCallback. Every
     * call is skipped while it is null.
     */
    public AdStateCallback downloadListener;
    /**
     * Assigned in initDownload and possibly wrapped by wrapDownloader; it stays null until
     * setDataToView reaches initDownload with a non-empty getPrimaryUrl().
     */
    public AbstractDownloadManager downloader;
    /**
     * Told of every click through onAdItemClick with position -1, after the click has been
     * reported and dispatched.
     */
    public AdEventCallback interactionListener;
    //视频广告回调
    public AppDownloadListener videoAdListener;
    /**
     * Most methods dereference this without a null check, so setDataToView must run before taps,
     * attachment or download callbacks.
     */
    public AdFeedItem resultBean;
    /**
     * First entry of the item's AdItem list, picked in setDataToView; onAdClick reads the deep
     * link, action type, landing and download URLs from it.
     */
    public AdItem itemBean;
    /**
     * Never null once setReqParams has run; the event builders read app, user, scene, channel and
     * extra values from it.
     */
    public AdRequest reqParams;

    //第一次点击开始下载的时候,避免出现多次连续点击,先不拦截第一次点击的状态变化
    public boolean firstClickDownload = false;
    //下载开始是否显示询问对话框, 默认是不显示
    public boolean showDownloadWithAlert = false;

    //开始下载过
    public boolean downloadStarted;

    //首次绑定显示上报
    public boolean attachedOnce = false;

    /**
     * Token passed to the last handleDownloadAction call that got past the deep-link step; it goes
     * into the downloading, downloaded, failed and installed events and to ProxyDownloadManager
     * before enqueue.
     */
    public String sourceTag = "0";

    /**
     * These four values, all defaulting to -1, are copied into every event this view builds; only
     * adPosition has a setter here.
     */
    public int pageType = -1;
    public int sourceType = -1;
    public int sceneType = -1;
    public int adPosition = -1;

    public WifiAdBaseView(Context context) {
        this(context, null);
    }

    public WifiAdBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    /**
     * Registers with EventBus here and again on each attach; detaching drops it with the download
     * listener, so the bus keeps no view that has left its window.
     */
    public WifiAdBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view is its own click listener, so a tap anywhere on it reaches onAdClick through
        // onClick.
        initClickListener();
        registerObserver();
        initHandler(context);
    }

    private void initHandler(Context context) {
        handler = new MainLooperHandler(context.getMainLooper());

    }

    private void initClickListener() {
        setOnClickListener(this);
    }

    /**
     * 设置下载器包装
     *
     */
    public final void wrapDownloader() {
        // Wraps whatever downloader holds in a ProxyDownloadManager, but only when the item has
        // items and getAdStyle() is 3; each call wraps again, so it relies on initDownload
        // fetching a fresh downloader just before calling it.
        if (resultBean != null) {
            if (resultBean.getItems() != null) {
                if (3 == resultBean.getAdStyle()) {
                    downloader = new ProxyDownloadManager(downloader, resultBean, reqParams, getContext());
                }
            }
        }
    }

    /**
     * 上报视频事件
     */
    public void reportVideoEvent() {
        // Needs both reqParams and resultBean; the player state is sampled at the moment the event
        // is built.
        AdEvent event = new AdEvent.AdEventBuilder()
                .setAppId(reqParams.getAppId())
                .setRequestToken(resultBean.getRequestToken())
                .setScene(reqParams.getScene())
                .setLogId(resultBean.getLogId())
                .setSessionId(resultBean.getSessionId())
                .setAdType(String.valueOf(resultBean.getAdType()))
                .setShowCount(String.valueOf(AdUtils.getShowCount(resultBean)))
                .setRequestId(resultBean.getRequestId())
                .setChannelId(reqParams.getChannelId())
                .setSceneType(sceneType)
                .setPageType(pageType)
                .setAdPosition(adPosition)
                .setUserId(reqParams.getUserId())
                .setSourceType(sourceType)
                .setVideoAd(resultBean.isVideoAd() ? 1 : 0)
                .setExtra(reqParams.getExtra())
                .setVideoPlayState(VideoPlayer.getInstance().getPlaybackState())
                .build();
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_videoO", event);
    }

    /**
     * 下载状态，进度改变
     */
    @Override
    public void onDownloadChanged(WifiDownloadInfo info) {
        //如果删除apk包, 下载信息记录需要重新记录
        if (info.getDownloadId() == downloadId && info.getCurrentState() == 0) {
            // This branch matches on downloadId alone and runs before the key check below; it
            // empties the bar and clears downloadStarted so the next progress update fires
            // onAdStart again.
            refreshDownloadView(resultBean, 0, 0, 0);
            downloadStarted = false;  // reset download status
            AdLog.info("onDownloadStateChanged STATE_NONE return");
            return;
        }

        //检验一下downloadId
        if (TextUtils.isEmpty(resultBean.getPrimaryUrl()) || !resultBean.getPrimaryUrl().equals(info.downloadMd5)) {
            // An update whose downloadMd5 differs from this item's getPrimaryUrl() belongs to
            // another download and is dropped; an empty value here drops every update.
            AdLog.info("onDownloadStateChanged return");
            return;
        }
        // downloadId is learned only here, from the first matching update, which is what lets the
        // state-0 branch above recognise this download later.
        downloadId = info.getDownloadId();
        final int currentState = info.currentState;
        AdLog.info("onDownloadStateChanged downloadId = " + info.getDownloadId() + " currentState = " + currentState);
        switch (currentState) {
            // States 0 and 1 show an empty bar, with pos and size both passed as 0.
            case 0:
            case 1:
                refreshDownloadView(resultBean, 0, 0, currentState);
                break;
            case 2:
                refreshDownloadView(resultBean, info.getCurrentPos(), info.getSize(), currentState);

                // downloadStarted makes onAdStart fire once per run: on the first progress update
                // after a start, reset, pause, completion or failure, while every update still
                // forwards position and size.
                if (!downloadStarted) {
                    if (downloadListener != null) {
                        downloadListener.onAdStart(resultBean);
                    }
                    downloadStarted = true;
                }
                if (downloadListener != null && downloadListener instanceof AdProgressCallback) {
                    ((AdProgressCallback) downloadListener).onAdProgress(resultBean, info.getCurrentPos(), info.getSize());
                }
                // Progress is mirrored into DownloadNotifier only when isPopWifiAd holds; the long
                // download id is narrowed to int for the notifier.
                boolean bPopWifiAd = isPopWifiAd();
                if (bPopWifiAd) {
                    DownloadNotifier.getInstance().notifyProgress((int) info.getDownloadId(), resultBean, 2, info.getCurrentPos(), info.getSize());
                }
                break;

            case 3:
                refreshDownloadView(resultBean, info.getCurrentPos(), info.getSize(), currentState);
                //回调到自有广告暂停
                if (downloadStarted) {
                    // onAdReplay fires only if a start was recorded, and clearing the flag makes a
                    // resumed download fire onAdStart again.
                    if (downloadListener != null && downloadListener instanceof AdProgressCallback) {
                        ((AdProgressCallback) downloadListener).onAdReplay(resultBean);
                    }
                    downloadStarted = false;
                }

                boolean bPopWifiAdPause = isPopWifiAd();
                if (bPopWifiAdPause) {

                    // The pause notification reads position and size back from the downloader's
                    // own record for this key rather than from the incoming info; both stay 0 when
                    // there is no record.
                    long downloadCurrentPos = 0, downloadCSize = 0;
                    WifiDownloadInfo downloadInfo = downloader.getDownloadInfo(resultBean.getPrimaryUrl());
                    if (bPopWifiAdPause && downloadInfo != null) {
                        downloadCurrentPos = downloadInfo.currentPos;
                        downloadCSize = downloadInfo.size;
                    }

                    if (bPopWifiAdPause) {
                        DownloadNotifier.getInstance().notifyProgress((int) info.getDownloadId(), resultBean, 3, downloadCurrentPos, downloadCSize);
                    }
                }
                break;

            case 4:
                //下载完成需要上报
                reportDownloaded();
                // Sends the button show with 2, the code getBtnState gives for state 4, then fills
                // the bar to size of size.
                reportButtonShow(2, VideoPlayer.getInstance().getPlaybackState());
                refreshDownloadView(resultBean, info.getSize(), info.getSize(), currentState);
                // Installation starts as soon as the download completes; the boolean result is not
                // used here, whereas a tap in state 4 drops back to state 1 when install returns
                // false.
                downloader.install(getContext(), resultBean.getPrimaryUrl());

                //回调到自有广告下载结束,等待安装
                if (downloadListener != null) {
                    // Completion reaches the listener as onAdResume, and downloadStarted is
                    // cleared so a later run of the same item fires onAdStart again.
                    downloadListener.onAdResume(resultBean);
                }
                downloadStarted = false;

                boolean bPopWifiAdDone = isPopWifiAd();
                if (bPopWifiAdDone) {
                    DownloadNotifier.getInstance().notifyProgress((int) info.getDownloadId(), resultBean, 4, 0, 0);
                }

                break;

            case 5:
                // Here the installed state comes from the downloader; update() reaches state 5
                // from an EventBus install event instead, and only that path sends the installed
                // reports and a button-show event.
                refreshDownloadView(resultBean, info.getSize(), info.getSize(), currentState);
                //已安装回调广告
                if (downloadListener != null) {
                    downloadListener.onAdFinish(resultBean);
                }
                boolean bPopWifiAdFinish = isPopWifiAd();
                if (bPopWifiAdFinish) {
                    DownloadNotifier.getInstance().notifyStatus((int) info.getDownloadId(), resultBean, 4);//app安装成功
                }
                break;

            case 6:
                //下载失败上报
                reportNoDownload();

                // A failed download keeps its last position and size on screen; onAdPause is the
                // listener's failure signal, and clearing downloadStarted lets a retry fire
                // onAdStart.
                refreshDownloadView(resultBean, info.getCurrentPos(), info.getSize(), currentState);
                if (downloadListener != null) {
                    downloadListener.onAdPause(resultBean);
                }
                downloadStarted = false;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        AdLog.debug("ggg wifisdk replaceNormalUrl dispatchTouchEvent =  mResultBean=" + resultBean);
        // Without an item or its adData the touch passes straight through; otherwise the macros
        // are stored before super.dispatchTouchEvent, so click handling triggered by the same
        // ACTION_UP already sees them.
        if (null == resultBean || null == resultBean.adData) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getAction()) {
            // Stores the measured size under three width/height macro pairs and the press point in
            // view-local coordinates cut to int; for a 720x240 view pressed at (100.6, 50.2) the
            // values are 720, 240, 100 and 50.
            case MotionEvent.ACTION_DOWN:
                resultBean.adData.addMacro("__WIDTH_PIXEL__", String.valueOf(getMeasuredWidth()));
                resultBean.adData.addMacro("__HEIGHT_PIXEL__", String.valueOf(getMeasuredHeight()));
                resultBean.adData.addMacro("__REQ_WIDTH__", String.valueOf(getMeasuredWidth()));
                resultBean.adData.addMacro("__REQ_HEIGHT__", String.valueOf(getMeasuredHeight()));
                resultBean.adData.addMacro("__WIDTH__", String.valueOf(getMeasuredWidth()));
                resultBean.adData.addMacro("__HEIGHT__", String.valueOf(getMeasuredHeight()));
                resultBean.adData.addMacro("__DOWN_X__", String.valueOf((int) event.getX()));
                resultBean.adData.addMacro("__DOWN_Y__", String.valueOf((int) event.getY()));
                break;
            // Only the release point is stored here; move and cancel events add nothing.
            case MotionEvent.ACTION_UP:
                resultBean.adData.addMacro("__UP_X__", String.valueOf((int) event.getX()));
                resultBean.adData.addMacro("__UP_Y__", String.valueOf((int) event.getY()));
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(event);

    }

    /**
     * Returns an unbuilt builder filled with the common context fields, so callers can add
     * event-specific fields before build().
     */
    public AdEvent.AdEventBuilder buildEventParams() {
        return new AdEvent.AdEventBuilder()
                .setAppId(reqParams.getAppId())
                .setRequestToken(resultBean.getRequestToken())
                .setScene(reqParams.getScene())
                .setRequestId(resultBean.getRequestId())
                .setUserId(reqParams.getUserId())
                .setChannelId(reqParams.getChannelId())
                .setAdType(String.valueOf(resultBean.getAdType()))
                .setShowCount(String.valueOf(AdUtils.getShowCount(resultBean)))
                .setLogId(resultBean.getLogId())
                .setSessionId(resultBean.getSessionId())
                .setExtra(reqParams.getExtra())
                .setSceneType(sceneType)
                .setPageType(pageType)
                .setAdPosition(adPosition)
                .setSourceType(sourceType)
                .setVideoAd(resultBean.isVideoAd() ? 1 : 0)
                .setVideoPlayState(VideoPlayer.getInstance().getPlaybackState());
    }

    /**
     * Takes the same path as a download tap, with replaceNormalUrl false, which reaches the record
     * as setGdtToNormal2(false).
     */
    public void openLandingPage(String token) {
        handleDownloadAction(token, false);
    }

    public void handleDownloadAction(String token, boolean replaceNormalUrl) {
        // A throttled call drops the whole action, deep link included, before sourceTag is
        // touched.
        if (UrlUtil.isThrottled()) {
            return;
        }

        // The AdAppInfo deep link wins; when it launches, only the deep-link report is sent, no
        // download starts and sourceTag keeps its previous value.
        if (tryOpenDeepLink()) {
            AdSdkManager.getInstance().getConfig().getEventReporter().reportDeep(resultBean);
            return;
        }
        sourceTag = token;

        //下载相关操作
        if (TextUtils.isEmpty(resultBean.getPrimaryUrl())) {
            // Without a getPrimaryUrl() value there is no download key, so nothing more happens.
            return;
        }

        // getPrimaryUrl() becomes the md5 key, getSecondaryUrl() the download URL, getButtonText()
        // the package name, getDesc() the ad id and getFallbackUrl() the name; update() compares
        // install events against that same getButtonText() value.
        WifiDownloadInfo info = new WifiDownloadInfo.Builder()
                .setDownloadMd52(resultBean.getPrimaryUrl())
                .setDownloadUrl2(resultBean.getSecondaryUrl())
                .setPackageName2(resultBean.getButtonText())
                .setAdId2(resultBean.getDesc())
                .setGdtToNormal2(replaceNormalUrl)
                .setName2(resultBean.getFallbackUrl()).build();
        // States 0, 1 and 6 go to handleDownloadClick, with the optional dialog, like a paused
        // download (3); a running download (2) never asks and goes straight to pause. A state
        // outside 0 to 6 does nothing.
        if (downloadState != 0
                && downloadState != 1
                && downloadState != 6) {
            //如果当前是暂停状态
            if (downloadState == 3) {
                handleDownloadClick(showDownloadWithAlert, info);
            } else if (downloadState == 2) {
                //如果正在下载
                handleDownloadClick(false, info);
            } else if (downloadState == 4) {
                //如果点击的时候下载完成
                boolean isInstalled = downloader.install(getContext(), info.getDownloadMd5());
                // When install reports failure the view drops to state 1 with size -1, so the next
                // tap enqueues the download again.
                if (!isInstalled) {
                    refreshDownloadView(resultBean, 0, -1, 1);
                }
            } else if (downloadState == 5) {
                //如果点击安装完成后，这里是点击打开
                downloader.openLink(getContext(), info.getPackageName());
            }
        } else {
            handleDownloadClick(showDownloadWithAlert, info);
        }
    }

    /**
     * Gives the button code sent in click events: state 5 gives 3, 4 gives 2, 0 gives 1, and every
     * other state, including 1, 3 and 6, gives -1; a paused download, for example, reports -1.
     */
    public int getBtnState() {
        int btnType = -1;
        if (downloadState == 5) {
            btnType = 3;//打开
        } else if (downloadState == 4) {
            btnType = 2;//安装
        } else if (downloadState == 0) {
            btnType = 1;
        }
        return btnType;
    }

    /**
     * Called by setDataToView after resultBean, itemBean and the download state are set, so
     * implementations can read all three.
     */
    public abstract void fillContent();

    /**
     * Empty hook, run only on the first attach, right after the show report.
     */
    public void onViewShown() {

    }

    /**
     * Picks the confirm dialog text from downloadState; the starting value already covers 0 and 1,
     * and states 5, 6 or any other value keep it too.
     */
    public int getDownloadDlgMsgResId() {
        int msgResId = R.string.feed_download_dlg_msg;
        if (downloadState == 0
                || downloadState == 1) {
            msgResId = R.string.feed_download_dlg_msg;
        } else if (downloadState == 2) {
            msgResId = R.string.feed_download_dlg_msg_pause;
        } else if (downloadState == 4) {
            msgResId = R.string.feed_download_dlg_msg_install;
        } else if (downloadState == 3) {
            msgResId = R.string.feed_download_dlg_msg_resume;
        }
        return msgResId;
    }

    public AdItem getItemBean() {
        return itemBean;
    }

    public AdFeedItem getResultBean() {
        return resultBean;
    }

    @Override
    public void onClick(View v) {
        onAdClick(v);
    }

    /**
     * True only when the downloader is a WifiDownloadManager or ProxyDownloadManager, the request
     * has pop enabled and its scene equals pop_wifiad; onDownloadChanged uses it to decide whether
     * to mirror state into DownloadNotifier.
     */
    public boolean isPopWifiAd() {
        if (downloader instanceof WifiDownloadManager || downloader instanceof ProxyDownloadManager) {
            if (reqParams != null && reqParams.isPopEnabled()) {
                if (TextUtils.equals(reqParams.getScene(), "pop_wifiad")) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void initDownload(final AdFeedItem data) {

        // A null item leaves all state untouched.
        if (data ==null){
            return;
        }

        String packageName = data.getPrimaryUrl();
        // An empty key resets state and progress but skips refreshDownloadView and leaves
        // downloader unassigned or as it was.
        if (TextUtils.isEmpty(packageName)) {
            downloadState = 0;
            progress = 0;
            return;
        }
        // Fetched fresh on every call before wrapping, so repeated calls do not stack
        // ProxyDownloadManager wrappers.
        downloader = AdSdkManager.getInstance().getConfig().getDownloader();
        wrapDownloader();

        AdLog.info("initDownload packageName = " + data.getButtonText());
        // Looks up the record by the same key used for enqueueing; with a record the view takes
        // its stored state, position and size, so a record in state 3 at 40 of 100 shows as paused
        // at that point.
        final WifiDownloadInfo info = downloader.getDownloadInfo(packageName);

        long currentPos = 0;
        long size = 0;
        if (info != null) {
            AdLog.info("initDownload download is start not first time");
            downloadState = info.currentState;
            currentPos = info.getCurrentPos();
            size = info.getSize();
            progress = info.getProgress();
        } else {
            downloadState = 0;
            progress = 0;
        }

        // The hook sees the new state before refreshDownloadView shows it.
        onDownloadProgress(downloadState, progress);
        refreshDownloadView(data, currentPos, size, downloadState);
    }

    /**
     * Empty hook, called from initDownload only; onDownloadChanged does not call it.
     */
    public void onDownloadProgress(int downloadState, float progress) {

    }


    /**
     * 注册通知的广播
     */
    public final void registerObserver() {
        // update() receives install events only while this registration holds.
        EventBus.getInstance().addObserver(this);
    }

    /**
     * A null item is ignored.
     */
    public final void setDataToView(AdFeedItem data) {
        if (data == null) {
            return;
        }
        resultBean = data;
        // getItems() must be non-null here; a null or empty list stores resultBean but skips
        // download setup and fillContent, and a null first element leaves itemBean null and stops.
        List<AdItem> items = data.getItems().getItemList();
        if (items != null && items.size() != 0) {
            if ((itemBean = items.get(0)) == null) {
                return;
            }
            initDownload(resultBean);
            fillContent();
        }
    }

    public void setInteractionListener(AdEventCallback interactionListener) {
        this.interactionListener = interactionListener;
    }

    /**
     * A null request becomes a default-built AdRequest, so the event builders can always
     * dereference reqParams.
     */
    public void setReqParams(AdRequest adRequest) {
        if (adRequest == null) {
            adRequest = new AdRequest.Builder().build();
        }
        this.reqParams = adRequest;
    }

    public void setDownloadListener(AdStateCallback listener) {
        this.downloadListener = listener;
    }

    /**
     * 设置下载询问可选
     */
    public void setShowDownloadWithAlert(boolean showDownloadWithAlert) {
        this.showDownloadWithAlert = showDownloadWithAlert;
    }

    public void setVideoAdListener(AppDownloadListener videoAdListener) {
        this.videoAdListener = videoAdListener;
    }


    /**
     * Reports the click, then opens one target in priority order: the AdItem deep link through
     * LinkResolver, a landing page when getActionType() is 201, else the download path if a
     * download URL exists. interactionListener is told last.
     */
    public void onAdClick(View v) {

        int showCount = AdUtils.getShowCount(resultBean);

        // 广告点击事件上报
        AdEvent.AdEventBuilder eventParamBuild = new AdEvent.AdEventBuilder();
        eventParamBuild
                .setAppId(reqParams.getAppId())
                .setAdType(String.valueOf(resultBean.getAdType()))
                .setRequestToken(resultBean.getRequestToken())
                .setLogId(resultBean.getLogId())
                .setSessionId(resultBean.getSessionId())
                .setUserId(reqParams.getUserId())
                .setSourceTag("0")
                .setCount(String.valueOf(resultBean.count2))
                .setScene(reqParams.getScene())
                .setRequestId(resultBean.getRequestId())
                .setChannelId(reqParams.getChannelId())
                .setBtnState(String.valueOf(getBtnState()))
                .setExtra(reqParams.getExtra())
                .setSceneType(sceneType)
                .setPageType(pageType)
                .setAdPosition(adPosition)
                .setSourceType(sourceType)
                .setVideoAd(resultBean.isVideoAd() ? 1 : 0);
        // The show count is computed once and written back to resultBean.showCount before it goes
        // into the event.
        resultBean.showCount = showCount;
        eventParamBuild.setShowCount(String.valueOf(showCount)).setVideoPlayState(VideoPlayer.getInstance().getPlaybackState());
        final AdEvent event = eventParamBuild.build();

        // Both reports go out before any navigation, so they are sent even if the deep link or
        // browser launch then fails.
        AdSdkManager.getInstance().getConfig().getEventReporter().reportClick(resultBean);
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_click", event);

        if (!TextUtils.isEmpty(itemBean.getDeepLinkUrl())) {
            //优先deeplink
            AdLog.info("start open deeplink deeplinkUrl = " + itemBean.getDeepLinkUrl());
            // LinkResolver gets the feed-native flag and getTitle() and calls back one of the
            // methods below; getClickUrl supplies the macro-substituted URL, from getTitle2() when
            // getTitle() is 202 and from getIconUrl() otherwise.
            LinkResolver.dispatchResult(resultBean.isFeedNative(), resultBean.getTitle(), new LinkResolver.LinkCallback() {
                @Override
                public String getClickUrl() {
                    if (resultBean.getTitle() == 202) {
                        return ReportUrlUtils.replaceMacros(resultBean.getItems().getMacros(), resultBean.getTitle2());
                    } else {
                        return ReportUrlUtils.replaceMacros(resultBean.getItems().getMacros(), resultBean.getIconUrl());
                    }
                }

                @Override
                public void onResult(LinkResolver.ClickResult clickResult) {
                    // The clickId is stored on the items before the deep link is tried; only if
                    // the deep link does not open does the item fall back.
                    resultBean.getItems().setClickId(clickResult.clickId);
                    if (!DeepLinkHandler.getInstance().openDeepLink(itemBean.getDeepLinkUrl(), resultBean, event, getContext())) {
                        //deeplink失败
                        if (resultBean.getTitle() == 202) {
                            //如果是应用，就用应用下载
                            if (!TextUtils.isEmpty(clickResult.dstLink)) {
                                //如果投放系统处有dstLink更换目标链接的需要
                                resultBean.getItems().setDownloadUrl(clickResult.dstLink);
                                // With a dstLink, the download URL on the items is swapped and the
                                // download path runs with replaceNormalUrl true.
                                handleDownloadAction(event.getSourceTag(), true);
                            } else {
                                openLandingPage(event.getSourceTag());
                            }
                        } else {
                            //否则跳到网页
                            BrowserOpener.getInstance()
                                    .open(TextUtils.isEmpty(clickResult.clickId) ? itemBean.getLandingUrl() : clickResult.clickId,
                                            itemBean.getTitle(),
                                            getContext());
                        }

                    }
                }

                @Override
                public void onFallback() {
                    // onFallback skips the deep link: a 202 item goes to the download path and
                    // anything else opens the landing URL.
                    if (resultBean.getTitle() == 202) {
                        openLandingPage(event.getSourceTag());
                    } else {
                        AdLog.info("deepLink start fail,start browser, url = " + itemBean.getLandingUrl());
                        BrowserOpener.getInstance()
                                .open(itemBean.getLandingUrl(),
                                        itemBean.getTitle(),
                                        getContext());
                    }
                }

                @Override
                public void onError2(String link) {
                    // An empty link does nothing; otherwise the link opens in the browser unless
                    // the item is 202, which goes to the download path and ignores the link.
                    if (!TextUtils.isEmpty(link)) {
                        if (resultBean.getTitle() == 202) {
                            openLandingPage(event.getSourceTag());
                        } else {
                            BrowserOpener.getInstance().open(link, itemBean.getTitle(), getContext());
                        }
                    }
                }

                @Override
                public boolean isDirectLink() {
                    // Tries the deep link itself and returns whether it opened.
                    return DeepLinkHandler.getInstance().openDeepLink(itemBean.getDeepLinkUrl(), resultBean, event, getContext());
                }

                @Override
                public void onSuccess() {

                }
            });
        } else if (itemBean.getActionType() == 201) {
            // An empty landing URL opens nothing; macros are substituted only for feed-native
            // items, others open the raw URL.
            String url = itemBean.getLandingUrl();
            if (!TextUtils.isEmpty(url)) {
                AdLog.info("on ad ItemClick landingUrl = " + url);
                if (resultBean.isFeedNative()) {
                    url = ReportUrlUtils.replaceMacros(resultBean.getItems().getMacros(), itemBean.getLandingUrl());
                }
                BrowserOpener.getInstance().open(url, itemBean.getTitle(), getContext());
            }
        } else {
            // The AdItem download URL only gates this path; the download record itself is built
            // from resultBean fields in handleDownloadAction.
            if (!TextUtils.isEmpty(itemBean.getDownloadUrl())) {
                AdLog.info("start open download downloadUrl = " + itemBean.getDownloadUrl());
                openLandingPage(event.getSourceTag());
            }
        }

        if (interactionListener != null) {
            interactionListener.onAdItemClick(v, -1);
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The show report and onViewShown run once per view instance, not per attach, so
        // re-attaching does not report again; resultBean must be set before the first attach.
        if (!attachedOnce) {
            attachedOnce = true;
            resultBean.reportShow();
            onViewShown();
        }
        AdLog.info("WifiAdBaseView registerObserver");
        registerObserver();
        // The listener is added only if initDownload has already assigned a downloader; an item
        // bound after attach gets no download updates until the next attach.
        if (downloader != null) {
            downloader.addListener(this);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdLog.info("WifiAdBaseView unregisterObserver");
        EventBus.getInstance().deleteObserver(this);
        //取消关注下载progress
        if (downloader != null) {
            downloader.removeListener(this);
        }
    }

    /**
     * Adds nothing to Handler beyond choosing the looper.
     */
    public static class MainLooperHandler extends Handler {
        public MainLooperHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Stores only the state and clears the double-tap guard; pos and size are unused here. Each
     * state change passes through it, which is what lets startDownloadAfterConfirm act again after
     * an enqueue.
     */
    public void refreshDownloadView(AdFeedItem feedData, long pos, long size, int state) {
        AdLog.info("refreshDownloadView currentState = " + state + "firstClickDownload = " + firstClickDownload);
        downloadState = state;
        firstClickDownload = false;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only an AdInstallEvent whose package name equals this item's getButtonText() is handled;
        // other bus traffic is ignored.
        if (data == null) {
            return;
        }
        if (!(data instanceof AdInstallEvent)) {
            return;
        }
        AdInstallEvent bean = (AdInstallEvent) data;
        if (TextUtils.isEmpty(bean.packageName)) {
            return;
        }
        if (!bean.packageName.equals(resultBean.getButtonText())) {
            return;
        }
        AdLog.info("WifiAdBaseItemView update() pkg=" + bean.packageName + " install =" + bean.installed);
        // An install counts only in state 4: the view moves to 5, sends the installed reports, a
        // button show with 3 (getBtnState's code for state 5) and onAdFinish. Any other matching
        // event, an uninstall or an install in another state, puts the view back to state 1.
        if (bean.installed && downloadState == 4) {
            refreshDownloadView(resultBean, 0, -1, 5);
            //上报应用安装完成
            AdSdkManager.getInstance().getConfig().getEventReporter().reportInstalled(resultBean);
            AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_installed", new AdEvent.AdEventBuilder()
                    .setAppId(reqParams.getAppId())
                    .setAdType(String.valueOf(resultBean.getAdType()))
                    .setRequestToken(resultBean.getRequestToken())
                    .setLogId(resultBean.getLogId())
                    .setUserId(reqParams.getUserId())
                    .setCount(String.valueOf(resultBean.count2))
                    .setShowCount(String.valueOf(AdUtils.getShowCount(resultBean)))
                    .setSessionId(resultBean.getSessionId())
                    .setSourceTag(sourceTag)
                    .setSceneType(sceneType)
                    .setPageType(pageType)
                    .setAdPosition(adPosition)
                    .setSourceType(sourceType)
                    .setVideoAd(resultBean.isVideoAd() ? 1 : 0)
                    .setScene(reqParams.getScene())
                    .setRequestId(resultBean.getRequestId())
                    .setChannelId(reqParams.getChannelId())
                    .setExtra(reqParams.getExtra())
                    .build());

            reportButtonShow(3, VideoPlayer.getInstance().getPlaybackState());
            if (downloadListener != null) {
                downloadListener.onAdFinish(resultBean);
            }
        } else {
            refreshDownloadView(resultBean, 0, -1, 1);
        }
    }


    /**
     * btnState is sent as given rather than read from getBtnState; the callers here pass 2 on
     * completion and 3 on install.
     */
    public void reportButtonShow(int btnState, int videoPlayState) {
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_adbtnshow",
                new AdEvent.AdEventBuilder()
                        .setAppId(reqParams.getAppId())
                        .setRequestToken(resultBean.getRequestToken())
                        .setScene(reqParams.getScene())
                        .setUserId(reqParams.getUserId())
                        .setRequestId(resultBean.getRequestId())
                        .setAdType(String.valueOf(resultBean.getAdType()))
                        .setChannelId(reqParams.getChannelId())
                        .setShowCount(String.valueOf(AdUtils.getShowCount(resultBean)))
                        .setBtnState(String.valueOf(btnState))
                        .setLogId(resultBean.getLogId())
                        .setSessionId(resultBean.getSessionId())
                        .setExtra(reqParams.getExtra())
                        .setSceneType(sceneType)
                        .setPageType(pageType)
                        .setAdPosition(adPosition)
                        .setSourceType(sourceType)
                        .setVideoAd(resultBean.isVideoAd() ? 1 : 0)
                        .setVideoPlayState(videoPlayState)
                        .build());
    }

    /**
     * only report when download done
     */
    public final void reportDownloaded() {
        // Called from onDownloadChanged on state 4; the named event carries sourceTag from the
        // last handleDownloadAction call.
        AdSdkManager.getInstance().getConfig().getEventReporter().reportDownloaded(resultBean);
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_downloaded",
                new AdEvent.AdEventBuilder()
                        .setAppId(reqParams.getAppId())
                        .setAdType(String.valueOf(resultBean.getAdType()))
                        .setRequestToken(resultBean.getRequestToken())
                        .setUserId(reqParams.getUserId())
                        .setLogId(resultBean.getLogId())
                        .setCount(String.valueOf(resultBean.count2))
                        .setShowCount(String.valueOf(AdUtils.getShowCount(resultBean)))
                        .setSessionId(resultBean.getSessionId())
                        .setSourceTag(sourceTag)
                        .setScene(reqParams.getScene())
                        .setRequestId(resultBean.getRequestId())
                        .setSceneType(sceneType)
                        .setPageType(pageType)
                        .setAdPosition(adPosition)
                        .setSourceType(sourceType)
                        .setVideoAd(resultBean.isVideoAd() ? 1 : 0)
                        .setChannelId(reqParams.getChannelId())
                        .setExtra(reqParams.getExtra())
                        .build());
    }

    /**
     * report when download failed
     */
    public final void reportNoDownload() {
        // Sent from onDownloadChanged on state 6; unlike reportDownloaded there is no separate
        // built-in report call, only the named event.
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_nodownload",
                new AdEvent.AdEventBuilder()
                        .setAppId(reqParams.getAppId())
                        .setAdType(String.valueOf(resultBean.getAdType()))
                        .setRequestToken(resultBean.getRequestToken())
                        .setLogId(resultBean.getLogId())
                        .setSessionId(resultBean.getSessionId())
                        .setUserId(reqParams.getUserId())
                        .setSourceTag(sourceTag)
                        .setScene(reqParams.getScene())
                        .setCount(String.valueOf(resultBean.count2))
                        .setShowCount(String.valueOf(AdUtils.getShowCount(resultBean)))
                        .setRequestId(resultBean.getRequestId())
                        .setChannelId(reqParams.getChannelId())
                        .setSceneType(sceneType)
                        .setPageType(pageType)
                        .setAdPosition(adPosition)
                        .setSourceType(sourceType)
                        .setVideoAd(resultBean.isVideoAd() ? 1 : 0)
                        .setExtra(reqParams.getExtra())
                        .build());
    }

    public void setAdPosition(int addPosition) {
        this.adPosition = addPosition;
    }

    /**
     * Shows a long toast only when the config is an AdConfigImpl whose popup info exists and is
     * enabled; it runs before a deep-link launch and after each enqueue with a positive id.
     */
    public void showPrivacyInfo(Context context) {
        AdConfig config = AdSdkManager.getInstance().getConfig().getAdConfig();
        if (config instanceof AdConfigImpl) {
            AdPopupInfo popup = ((AdConfigImpl) config).getPopupInfo();
            if (popup != null && popup.isEnabled()) {
                ToastUtil.showToast(context, popup.getTitle() + "\n" + popup.getMessage(), Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * 在用户点击下载按钮后,显示确认对话框
     *
     * @param info
     */
    public void showDownloadConfirmDialog(final WifiDownloadInfo info) {
        if (getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getContext().getString(R.string.feed_download_dlg_title));
        // The message is chosen from downloadState when the dialog is built, not when the user
        // confirms.
        builder.setMessage(getContext().getString(getDownloadDlgMsgResId()));
        builder.setPositiveButton(getContext().getString(R.string.feed_btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //如果是下载，开始下载
                startDownloadAfterConfirm(info);
            }
        });
        builder.setNegativeButton(getContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Only getTemplateType() 0 makes the dialog non-cancelable; other templates can be
        // dismissed without choosing a button.
        if (resultBean.getTemplateType() == 0) {
            builder.setCancelable(false);
        }
        builder.create();
        builder.show();
    }

    /**
     * Synchronized together with firstClickDownload so a burst of confirmations before the first
     * state update acts once; the flag is cleared only in refreshDownloadView, so taps are ignored
     * until the next state change.
     */
    public synchronized void startDownloadAfterConfirm(WifiDownloadInfo info) {
        if (TextUtils.isEmpty(info.getDownloadMd5())) {
            return;
        }
        if (firstClickDownload) {
            AdLog.info("avoid double click before download start");
            return;
        }
        firstClickDownload = true;
        // The hook runs with the guard already set but before anything is enqueued, paused or
        // resumed.
        onDownloadConfirmed(info);
        AdLog.info("onDownloadConfirm mCurrentState " + downloadState + ", firstClickDownload = " + firstClickDownload);
        //如果未下载
        if (downloadState == 0
                || downloadState == 1
                || downloadState == 6) {
            // The proxy is handed sourceTag before enqueue.
            if (downloader instanceof ProxyDownloadManager) {
                ((ProxyDownloadManager) downloader).setSourceTag(sourceTag);
            }
            long id = downloader.enqueue(info);
            // Only a positive id counts as enqueued, and only then do the toast, the built-in
            // downloading report and the named event follow; a zero or negative id sends nothing.
            if (id > 0) {
                showPrivacyInfo(getContext());
                AdSdkManager.getInstance().getConfig().getEventReporter().reportDownloading(resultBean);
                AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_downloading",
                        new AdEvent.AdEventBuilder()
                                .setAppId(reqParams.getAppId())
                                .setAdType(String.valueOf(resultBean.getAdType()))
                                .setRequestToken(resultBean.getRequestToken())
                                .setUserId(reqParams.getUserId())
                                .setLogId(resultBean.getLogId())
                                .setSessionId(resultBean.getSessionId())
                                .setCount(String.valueOf(resultBean.count2))
                                .setShowCount(String.valueOf(AdUtils.getShowCount(resultBean)))
                                .setSourceTag(sourceTag)
                                .setScene(reqParams.getScene())
                                .setSceneType(sceneType)
                                .setPageType(pageType)
                                .setAdPosition(adPosition)
                                .setSourceType(sourceType)
                                .setVideoAd(resultBean.isVideoAd() ? 1 : 0)
                                .setRequestId(resultBean.getRequestId())
                                .setChannelId(reqParams.getChannelId())
                                .setExtra(reqParams.getExtra())
                                .build());
            }
        } else if (downloadState == 2) {
            //如果在下载
            downloader.pause(info.getDownloadMd5());
        } else if (downloadState == 3) {
            //如果当前是暂停状态
            downloader.resume(info.getDownloadMd5());
        }
    }

    /**
     * Empty hook; see startDownloadAfterConfirm.
     */
    public void onDownloadConfirmed(WifiDownloadInfo info) {

    }

    /**
     * Both branches end in startDownloadAfterConfirm; the dialog only delays it until the positive
     * button.
     */
    public void handleDownloadClick(boolean showWithAlert, WifiDownloadInfo info) {
        if (showWithAlert) {
            showDownloadConfirmDialog(info);
        } else {
            startDownloadAfterConfirm(info);
        }
    }

    /**
     * 尝试DeepLink
     *
     * @return 是否成功 启动DeepLink
     */
    public boolean tryOpenDeepLink() {
        // Uses the AdAppInfo deep link, not the AdItem deep link that onAdClick tries. Returns
        // true only once startActivity returns; a null intent or any exception, such as no
        // activity to handle it, returns false so the caller goes on to the download path.
        if (resultBean.getItems() != null) {
            AdAppInfo appInfo = resultBean.getItems().getAppInfo();
            if (appInfo != null && !TextUtils.isEmpty(appInfo.getDeepLink())) {
                try {
                    Intent i = DeepLinkHandler.getInstance()
                            .buildIntent(getContext(),
                                    appInfo.getDeepLink());
                    if (i != null) {
                        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an
                        // activity.
                        if (!(getContext() instanceof Activity)) {
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        showPrivacyInfo(getContext());
                        getContext().startActivity(i);
                        return true;
                    }
                } catch (Exception e) {
                    AdLog.info(e.getMessage());
                }
            }
        }
        return false;
    }
}
