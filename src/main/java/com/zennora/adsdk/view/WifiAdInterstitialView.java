/*
 * Shows an interstitial ad in a dialog layout: an image or a square video, an app download line, a
 * close control and a seconds countdown. fillContent copies the video duration and close delay
 * from resultBean, fills the description and sets up the player and its listener;
 * onAttachedToWindow then starts the countdown and playback. countdownRunnable, posted once per
 * second on the base handler, shares the countdown field with the visibility and window-focus
 * handlers, and each of them removes the pending tick before posting a new one. Closing, by a tap
 * or by the countdown when closeDelay is positive, calls onAdDismiss on the interaction listener
 * and then the dismiss listener.
 */
package com.zennora.adsdk.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.zennora.adsdk.R;
import com.zennora.adsdk.video.VideoView2;
import com.zennora.adsdk.video.model.VideoModel;

import config.AdSourceInfo;
import config.RecommendAdInfo;

import core.AdSdkManager;
import report.VideoTabReporter;

import wifi.ad.util.AdLog;
import wifi.ad.util.NetStatusUtils;
import wifi.ad.util.ScreenUtil;

import ad.feed.AdEvent;
import ad.feed.AdFeedItem;
import ad.feed.ContentItem;

import app.ad.callback.AdEventCallback;

/**
 * 应用/非应用下载全屏Dialog广告页
 */

public class WifiAdInterstitialView extends WifiAdBaseView {

    public Context context;
    public View rootView;
    public ImageView interstitialImage;
    public FrameLayout videoLayout;
    public VideoView2 videoView;
    public LinearLayout appDownDescLayout;
    public TextView appDownDescDl;
    public HorizontalScrollView appDownDescScroll;
    public TextView appDownDescText;
    public WifiVideoAdEndView videoEndView;
    public TextView countText;
    public View spaceView;
    public TextView closeText;
    public View countLayout;
    /**
     * Gets onDismiss right after onAdDismiss on the interaction listener, both on a tap on the
     * count area and on auto-close.
     */
    public DismissListener dismissListener;
    public InteractionListener interstitialListener;
    /**
     * Copied from resultBean in fillContent; added to closeDelay it gives the countdown's start,
     * one step per tick of the one-second chain, and a positive value dims the close text until
     * the video part has counted down.
     */
    public long videoDuration;
    public long closeDelay;
    /**
     * Seconds left as shown by the tick chain; the runnable decrements it after each tick and the
     * visibility and focus handlers increment it before reposting.
     */
    public long countdown;
    /**
     * Handed to the player only in fillContent, so a change takes effect only if made before
     * fillContent runs; the same holds for coverBackgroundColor.
     */
    public float videoCacheSize = 1.0F;
    public int coverBackgroundColor = Color.TRANSPARENT;

    public WifiAdInterstitialView(@NonNull Context context) {
        this(context, null);
    }

    public WifiAdInterstitialView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here; context is stored before initViews because initViews
     * inflates with it.
     */
    public WifiAdInterstitialView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        // Inflated without a parent and then added with addView at the end, so the root gets this
        // view's default layout params, which adjustLayoutSize later reads and resizes.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_interstitial_ad_dialog, null);
        interstitialImage = (ImageView) rootView.findViewById(R.id.interstitial_image);
        videoLayout = (FrameLayout) rootView.findViewById(R.id.interstitial_video_layout);
        videoView = (VideoView2) rootView.findViewById(R.id.interstitial_video_view);
        appDownDescLayout = (LinearLayout) rootView.findViewById(R.id.interstitial_app_down_desc);
        appDownDescDl = (TextView) rootView.findViewById(R.id.interstitial_app_down_desc_dl);
        appDownDescScroll = (HorizontalScrollView) rootView.findViewById(R.id.interstitial_app_down_desc_hslayout);
        videoEndView = (WifiVideoAdEndView) rootView.findViewById(R.id.interstitial_video_end_view);
        countText = (TextView) rootView.findViewById(R.id.interstitial_count_tv);
        spaceView = rootView.findViewById(R.id.interstitial_space_v);
        closeText = (TextView) rootView.findViewById(R.id.interstitial_close_tv);
        appDownDescText = (TextView) rootView.findViewById(R.id.interstitial_app_down_desc_text);
        countLayout = rootView.findViewById(R.id.interstitial_count_layout);
        // The count area, the image and the download line all route to onClick below, which tells
        // them apart by id.
        countLayout.setOnClickListener(this);
        interstitialImage.setOnClickListener(this);
        appDownDescDl.setOnClickListener(this);
        // The end card's own click is replayed as a click on its progress parent, which onClick
        // handles like an image click when that view carries the progress-parent id.
        videoEndView.setListener(new WifiVideoAdEndView.OnEndViewClickListener() {
            @Override
            public void onClick2() {
                onClick(videoEndView.getProgressParent());
            }
        });
        addView(rootView);
    }

    @Override
    public void onClick(View v) {
        // Image or end card: the base click handling runs first, then the listener gets the click
        // with position -1. Count area: the ad closes at once, whatever the countdown shows.
        // Download line: only a report is sent.
        if (v != null) {
            if (v.getId() == R.id.interstitial_image || v.getId() == R.id.wifi_ad_video_endview_progress_parent) {
                super.onClick(v);
                if (interstitialListener != null) {
                    interstitialListener.onAdItemClick(v, -1);
                }
            } else if (v.getId() == R.id.interstitial_count_layout) {
                if (interstitialListener != null) {
                    interstitialListener.onAdDismiss();
                }
                notifyDismiss();
            } else if (v.getId() == R.id.interstitial_app_down_desc_dl) {
                openAdPage();
            }
        }
    }

    public final void openAdPage() {
        // Nothing is reported while offline or before an ad is bound.
        if (resultBean != null && NetStatusUtils.isConnected(getContext())) {
            VideoTabReporter.report(resultBean, this.getContext(), "videotab");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdLog.info("WifiAdInterstitialView onAttachedToWindow");
        // A video still to count down dims the close text to alpha 50 of 255; without video it is
        // white at once, and with no close delay either, the count and spacer are hidden because
        // there is nothing to count.
        if (videoDuration > 0) {
            closeText.setTextColor(Color.argb(50, 255, 255, 255));
        } else {
            if (closeDelay == 0) {
                spaceView.setVisibility(GONE);
                countText.setVisibility(GONE);
            }
            closeText.setTextColor(Color.WHITE);
        }
        // Example: closeDelay 3 and videoDuration 5 start the countdown at 8; the close text turns
        // white when 3 remain, and the ad closes itself on the tick after 00. When both are 0 no
        // tick chain is started here.
        long duration = closeDelay + videoDuration;
        if (duration > 0) {
            countdown = duration;
            // Remove before the first tick so a second attach never runs two tick chains at once.
            // The first tick runs now: the visibility change the attach brings then shows it
            // again instead of counting one second more.
            handler.removeCallbacks(countdownRunnable);
            countdownRunnable.run();
        }

        // Playback starts only for ads with a video URL; resultBean is read here without a null
        // check, so the ad must be bound before the view is attached.
        if (!TextUtils.isEmpty(resultBean.getVideoUrl())) {
            playVideo();
        }
    }

    public final void reportEndTime() {
        // The end time is the player duration, and the last-frame flag is 1 only when the position
        // equals the duration exactly.
        if (resultBean != null && resultBean.getContentItem() != null && resultBean.isVideoAd()) {
            ContentItem contentItem = resultBean.getContentItem();
            contentItem.putMacro("__END_TIME__", String.valueOf(videoView.getDuration()));
            contentItem.putMacro("__PLAY_LAST_FRAME__", String.valueOf(videoView.getDuration() == videoView.getPosition() ? 1 : 0));
        }
    }

    /**
     * Fills the play-status macros on the content item; the status is 0 from onVideoStart and 2
     * from onVideoError.
     */
    public final void reportPlayStatus(int status) {
        if (resultBean != null && resultBean.getContentItem() != null && resultBean.isVideoAd()) {
            ContentItem contentItem = resultBean.getContentItem();
            int playType;
            // Type 1 for auto-play; otherwise 2 when playback is already past position 0 and 3
            // when it starts from the beginning.
            if (!contentItem.isAutoPlay()) {
                playType = videoView.getPosition() > 0 ? 2 : 3;
            } else {
                playType = 1;
            }
            contentItem.putMacro("__VIDEO_TIME__", String.valueOf(videoView.getDuration()));
            contentItem.putMacro("__BEGIN_TIME__", String.valueOf(videoView.getPosition()));
            contentItem.putMacro("__PLAY_FIRST_FRAME__", String.valueOf(videoView.getPosition() == 0 ? 1 : 0));
            contentItem.putMacro("__TYPE__", String.valueOf(playType));
            // Behavior is 2 on Wi-Fi and 1 on any other connection; the scene is always 1 here.
            contentItem.putMacro("__BEHAVIOR__", String.valueOf(NetStatusUtils.isWifi(getContext()) ? 2 : 1));
            contentItem.putMacro("__STATUS__", String.valueOf(status));
            contentItem.putMacro("__SCENE__", String.valueOf(1));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching releases the player and stops the tick chain, so nothing posts to a detached
        // view; a videocancel event is sent on each detach, whether or not a video was shown.
        releaseVideo();
        handler.removeCallbacks(countdownRunnable);
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_videocancel", buildEventParams().build());
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Dropping the pending tick first keeps at most one tick queued when the view is shown
        // again.
        handler.removeCallbacks(countdownRunnable);
        if (visibility == VISIBLE) {
            resumeVideo();
            // countdown was already decremented past the shown value; adding one shows that second
            // again instead of skipping it. A counter below -1 means the chain has ended and is
            // not restarted.
            if (countdown >= -1) {
                countdown++;
                handler.post(countdownRunnable);
            }
        } else {
            pauseVideo();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Handled like visibility changes: losing focus pauses the video and halts the countdown,
        // and regaining it resumes both.
        handler.removeCallbacks(countdownRunnable);
        if (hasWindowFocus) {
            resumeVideo();
            if (countdown >= -1) {
                countdown++;
                handler.post(countdownRunnable);
            }
        } else {
            pauseVideo();
        }
    }

    public final void pauseVideo() {
        if (videoView != null) {
            AdLog.info("onPause WifiAdInterstitialView onPause");
            // Pauses only a playing video, so a call while stopped or already paused does nothing.
            if (videoView.isPlaying()) {
                videoView.pause();
            }
        }
    }

    public void releaseVideo() {
        if (videoView != null) {
            AdLog.info("onPause WifiAdInterstitialView releaseVideo");
            videoView.release();
        }
    }

    public void stopVideo() {
        if (videoView != null) {
            AdLog.info("onPause WifiAdInterstitialView stopVideo");
            videoView.stop();
        }
    }

    public void resumeVideo() {
        if (videoView != null) {
            AdLog.info("onPause WifiAdInterstitialView resumeVideo");
            // Resumes only from the paused state, so it does not start a video that was never
            // played or was stopped.
            if (videoView.isPaused()) {
                videoView.resume();
            }
        }
    }

    public void playVideo() {
        if (videoView != null) {
            showVideo();
            // A player at or past its end, as after onVideoComplete, is rewound to 0 so that
            // playing again starts from the beginning.
            if (videoView.getPosition() >= videoView.getDuration()) {
                videoView.setPosition(0);
            }
            videoView.play(true, false);
        }
    }

    public final void showVideo() {
        videoView.setVisibility(VISIBLE);
        // Hides the end card that onVideoComplete shows.
        videoEndView.setVisibility(GONE);
    }

    public final void notifyDismiss() {
        if (dismissListener != null) dismissListener.onDismiss();
    }

    /**
     * Sets the recommend text when the source config flags it with "1", and fills and shows the
     * download line only for action type 202.
     */
    public final void updateDescription() {
        AdSourceInfo sourceInfo = AdSdkManager.getInstance().getConfig().getAdSourceInfo();
        if (sourceInfo instanceof RecommendAdInfo) {
            if (TextUtils.equals(((RecommendAdInfo) sourceInfo).getRecommendFlag(), "1")) {
                appDownDescText.setText(getResources().getString(R.string.wifi_recommendad));
            }
        }
        // Example: name "Foo", no version and size "12MB" give "Foo 12MB" followed by a space and
        // the download suffix string. When all three are empty the text is left as it was, yet the
        // line is still shown.
        if (resultBean.getActionType() == 202) {
            StringBuffer sb = new StringBuffer();
            if (!TextUtils.isEmpty(resultBean.getAppName())) {
                sb.append(resultBean.getAppName());
            }
            if (!TextUtils.isEmpty(resultBean.getAppVersion())) {
                sb.append(" ").append(resultBean.getAppVersion());
            }
            if (!TextUtils.isEmpty(resultBean.getAppSize())) {
                sb.append(" ").append(resultBean.getAppSize());
            }
            if (sb.length() > 0) {
                sb.append(" ").append(getResources().getString(R.string.dnld_info_show_92567));
                appDownDescDl.setText(sb.toString());
            }
            appDownDescScroll.setVisibility(VISIBLE);
            appDownDescDl.setVisibility(VISIBLE);
        } else {
            appDownDescScroll.setVisibility(GONE);
            appDownDescDl.setVisibility(GONE);
        }
    }

    /**
     * Runs once per second on the base handler while countdown is 0 or more. Counts below 10 get
     * one leading zero, so 7 shows as 07.
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // With video, the close text brightens when countdown reaches closeDelay; with no
            // close delay that moment is the end of the count, so the count and spacer are also
            // swapped for the close text.
            if (videoDuration > 0) {
                long autoClickDelay = countdown - closeDelay;
                if (closeDelay == 0) {
                    if (autoClickDelay == 0) {
                        closeText.setVisibility(VISIBLE);
                        closeText.setTextColor(Color.WHITE);
                        spaceView.setVisibility(GONE);
                        countText.setVisibility(GONE);
                    }
                } else {
                    if (autoClickDelay == 0) {
                        closeText.setTextColor(Color.WHITE);
                    }
                }
            }
            StringBuilder labelStringBuilder = new StringBuilder();
            if (countdown < 10) {
                labelStringBuilder.append("0").append(countdown);
            } else {
                labelStringBuilder.append(countdown);
            }
            countText.setText(labelStringBuilder.toString());
            // Reposting stops after the tick that shows 00; the next tick, at -1, ends the chain.
            if (countdown >= 0) {
                handler.postDelayed(this, 1000);
            }
            // Auto-close happens only with a positive close delay; with none, the view stays until
            // the user taps the count area.
            if (countdown < 0) {
                if (closeDelay > 0) {// 自动关闭
                    if (interstitialListener != null) {
                        interstitialListener.onAdDismiss();
                    }
                    notifyDismiss();
                }
            }
            // Decremented after the repost, so the queued tick shows the next lower value.
            countdown--;
        }
    };

    public void setInteractionListener(InteractionListener interactionListener) {
        interstitialListener = interactionListener;
    }

    /**
     * Overloads View.setOnClickListener with a DismissListener; it only stores the dismiss
     * listener and leaves this view's click listener as it was.
     */
    public void setOnClickListener(DismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void onViewShown() {
        // The base handling runs before the listener hears onAdShow.
        super.onViewShown();
        if (interstitialListener != null) {
            interstitialListener.onAdShow();
        }
    }

    @Override
    public void refreshDownloadView(AdFeedItem item, long current, long total, int rate) {
        super.refreshDownloadView(item, current, total, rate);

        // Download progress also updates the video end card.
        if (videoEndView != null) {
            videoEndView.updateProgress(current, total, rate);
        }
    }

    @Override
    public void fillContent() {
        // Both durations are copied here so that onAttachedToWindow can start the countdown from
        // them.
        videoDuration = resultBean.getVideoDuration();
        closeDelay = resultBean.getCloseDelay();
        updateDescription();
        setShowDownloadWithAlert(true);
        if (!TextUtils.isEmpty(resultBean.getImageUrl())) {
            AdSdkManager.getInstance().getConfig().getImageLoader().loadImage(interstitialImage, resultBean.getImageUrl());
        }
        if (!TextUtils.isEmpty(resultBean.getVideoUrl())) {
            videoLayout.setVisibility(VISIBLE);
            VideoModel videoModel = new VideoModel();
            videoModel.setUrl(resultBean.getVideoUrl());
            videoModel.setDuration(resultBean.getVideoDuration());
            // The player is a square at 80% of screen width: a 1080-pixel-wide screen gives 864 by
            // 864.
            int videoPlayerWidth = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.80f);
            int videoPlayerHeight = videoPlayerWidth;
            videoModel.setWidth(videoPlayerWidth);
            videoModel.setHeight(videoPlayerHeight);
            // Bound now with the current download state so the end card is ready when the video
            // completes.
            videoEndView.bindAdData(downloadState, resultBean);
            videoView.setVideoCacheSize(videoCacheSize);
            videoView.setCoverBackgroundColor(coverBackgroundColor);
            // Player events are mapped to the event reporter, the videoAdListener callbacks and
            // the content-item macros.
            videoView.setOnVideoListener(new VideoView2.VideoListener() {
                @Override
                public void onVideoComplete() {
                    AdLog.info("WifiAdInterstitialView onVideoComplete");
                    // The end card is shown before the reports; a later playVideo hides it again
                    // through showVideo.
                    videoEndView.setVisibility(VISIBLE);
                    reportEndTime();
                    AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_videoE", buildEventParams().build());
                    AdSdkManager.getInstance().getConfig().getEventReporter().reportVideoEnd(resultBean);
                    if (videoAdListener != null) {
                        videoAdListener.onInstalled(resultBean);
                    }
                    videoView.stop();
                }

                @Override
                public void onVideoSizeChanged(int videoWidth, int videoHeight) {
                    AdLog.info("WifiAdInterstitialView onVideoSizeChanged videoWidth = " + videoWidth
                            + "videoHeight = " + videoHeight);
                }

                @Override
                public void onVideoStart() {
                    AdLog.info("WifiAdInterstitialView onVideoStart");
                    reportPlayStatus(0);
                    AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_videoS", buildEventParams().build());
                    AdSdkManager.getInstance().getConfig().getEventReporter().reportVideoStart(resultBean);
                    AdSdkManager.getInstance().getConfig().getEventReporter().reportVideoAutoStart(resultBean);
                    if (videoAdListener != null) {
                        videoAdListener.onDownloadPaused(resultBean);
                    }
                }

                @Override
                public void onVideoError(Exception e) {
                    AdLog.info("WifiAdInterstitialView onVideoError =" + e.toString());
                    reportPlayStatus(2);
                    if (videoAdListener != null) {
                        videoAdListener.onDownloadFailed(resultBean, e);
                    }
                    String msg = null;
                    // The cause's message is preferred over the exception's own message.
                    if (e.getCause() != null) {
                        msg = e.getCause().getMessage();
                    } else {
                        msg = e.getMessage();
                    }
                    AdEvent.AdEventBuilder adEventBuilder = buildEventParams();
                    adEventBuilder.setErrorMsg(msg);
                    // For player exceptions, the numeric type field is sent as the error code.
                    if (e instanceof ExoPlaybackException) {
                        adEventBuilder.setErrorCode(String.valueOf(((ExoPlaybackException) e).type));
                    }
                    AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_playfailvc", adEventBuilder.build());
                }

                @Override
                public void onVideoBuffering() {
                    AdLog.info("WifiAdInterstitialView onVideoBuffering");
                    if (videoAdListener != null) {
                        videoAdListener.onDownloadStart(resultBean);
                    }
                }

                @Override
                public void onVideoParseHead() {
                    AdLog.info("WifiAdInterstitialView onVideoParseHead");
                    AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_parsehead", buildEventParams().build());
                }

                @Override
                public void onVideoPlayFluency() {
                    AdLog.info("WifiAdInterstitialView onVideoPlayFluency");
                    AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_playfluency", buildEventParams().build());
                    if (videoAdListener != null) {
                        videoAdListener.onInstallStart(resultBean);
                    }
                }

                @Override
                public void onValidVideoPlay() {
                    AdLog.info("WifiAdInterstitialView onValidVideoPlay");
                    if (videoAdListener != null) {
                        videoAdListener.onAppDetached(resultBean);
                    }
                }

                @Override
                public void onVideoTransUrl() {
                    AdLog.info("WifiAdInterstitialView onVideoTransUrl");
                    AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_transurl", buildEventParams().build());
                }

                @Override
                public void onVideoStopped() {
                    AdLog.info("WifiAdInterstitialView onVideoStopped this=" + this);
                    reportVideoEvent();
                    if (videoAdListener != null) {
                        videoAdListener.onDownloadFinished(resultBean);
                    }
                }

                @Override
                public void onVideoPause() {
                    AdLog.info("WifiAdInterstitialView onVideoPause this=" + this);
                    if (videoAdListener != null) {
                        videoAdListener.onAppOpened(resultBean);
                    }
                }

                @Override
                public void onVideoPrepared() {
                    AdLog.info("WifiAdInterstitialView onVideoPrepared");
                    AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_informplay", buildEventParams().build());

                }
            });
            // setUp runs last, after the model, cache size, cover color and listener are in place.
            videoView.setUp(videoModel, videoPlayerWidth, videoPlayerHeight, true);
        }
    }

    /**
     * Sizes the root to 80% of screen width, with height following the image's aspect ratio when
     * both image sizes are positive, else square. Example: width 864 and a 600 by 400 image give
     * height 864 * 400 / 600 = 576; multiplying before the integer divide keeps the fraction from
     * being lost.
     */
    public void adjustLayoutSize() {
        int width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.8f);
        int height = width;
        if (resultBean.getImageHeight() > 0 && resultBean.getImageWidth() > 0) {
            height = width * resultBean.getImageHeight() / resultBean.getImageWidth();
        }
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        params.height = height;
        params.width = width;
        rootView.setLayoutParams(params);
    }

    /**
     * Adds onAdDismiss, sent on a close tap and on auto-close.
     */
    public interface InteractionListener extends AdEventCallback {
        void onAdDismiss();
    }

    /**
     * Called after onAdDismiss whenever the ad closes.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
