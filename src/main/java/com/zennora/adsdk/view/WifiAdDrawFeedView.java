/*
 * Builds a full-screen feed video ad view from one inflated layout that holds a video player and
 * three ad cards: a user card with a download button, a bottom card that slides in, and an end
 * card shown after playback. fillContent fills these cards from resultBean. When the view is
 * attached, it runs a timed chain on the shared handler. After the first delay the user card rises
 * and its button appears. After the second delay the button takes its active style. After the
 * third delay the user card slides out and the bottom card slides in.
 */
package com.zennora.adsdk.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.zennora.adsdk.R;
import com.zennora.adsdk.video.ImageModel;
import com.zennora.adsdk.video.VideoView2;
import com.zennora.adsdk.video.model.VideoModel;

import dialog.AdDialog;

import image.AdImageLoader;

import app.ad.callback.AdClickCallback;
import app.ad.callback.AdInteractionCallback;
import app.ad.callback.FeedAdCallback;

import ad.feed.AdEvent;
import ad.feed.AdFeedItem;
import ad.feed.AdItem;
import ad.feed.ContentItem;

import video.VideoPlayer;

import report.VideoTabReporter;

import core.AdSdkManager;
import core.ClientInfo;

import span.LinkImageSpanDrawable;

import wifi.ad.util.AdLog;
import wifi.ad.util.AdUtils;
import wifi.ad.util.NetStatusUtils;
import wifi.ad.util.ScreenUtil;
import wifi.ad.util.ToastUtil;

import java.util.ArrayList;

/**
 * Draw feed video ad view with a user card, a bottom ad card and an end card.
 */
public class WifiAdDrawFeedView extends WifiAdBaseView implements WifiDownWebButton.OnButtonClickListener, View.OnTouchListener, View.OnLongClickListener {

    /**
     * Context passed to the constructor; used for screen-size lookups in fillContent and for the
     * null check in reportVideoTabClick.
     */
    public final Context context;

    /**
     * Tag container of the user card; it is visible only when the ad's action is 202 (see
     * updateAdTags), and tapping it reports a video-tab click.
     */
    public LinearLayout firstUserAdContainer;
    public TextView firstUserAdTag;
    public TextView firstUserAdInfo;
    public HorizontalScrollView firstHorizontalScroll;
    public LinearLayout firstUserRoot;       // user card
    public ImageView firstUserImg;
    public TextView firstUserName;
    public TextView firstUserInfo;
    public RelativeLayout firstUserInfoContainer;

    // second bottom card
    public RelativeLayout secondAdCard;
    /**
     * The slide-in bottom card; it is hidden again when its close icon is tapped, when a replay
     * resets the user card, and when the end card appears.
     */
    public RelativeLayout secondBottomAd;
    /**
     * Close icon of the bottom card; tapping it sets cardClosed and slides the user card back in.
     */
    public ImageView secondAdClose;
    public ImageView secondAdIcon;
    public TextView secondAdTagInfo;
    public HorizontalScrollView secondHorizontalScroll;
    public TextView secondTvTitle;
    public TextView secondTvDesc;

    // third ad card
    public LinearLayout bgAd;
    public LinearLayout bgAdTagContainer;
    public HorizontalScrollView bgHorizontalScroll;
    public TextView bgAdTagInfo;
    public ImageView bgAdIcon;
    public TextView bgAdTitle;
    public TextView bgAdInfo;
    public TextView bgAdTag;
    /**
     * Download button on the end card; clicks through it, or through the end-card info text, are
     * recorded as scene 3.
     */
    public WifiDownWebButton bgAdDownloadButton;

    //There are 3 buttons that will be clicked
    public WifiDownWebButton firstAdButton; // user card download
    public WifiDownWebButton secondButton; // second bottom ad card  download

    /**
     * Replay text on the end card; tapping it rewinds to 0, plays again, hides the end card and
     * returns the user card to rest.
     */
    public TextView bgAdReplay;

    /**
     * Player configured and loaded in fillContent; the playback wrappers below do nothing when it
     * is null.
     */
    public VideoView2 videoView;
    /**
     * Registered for clicks, but onClick has no branch for its id, so a tap here only resets the
     * button backgrounds and logs.
     */
    public RelativeLayout flContainer;

    /**
     * Mute and loop flags passed to every play call, including the replay from the end card; their
     * setters also push them to a live player.
     */
    public boolean mute = false;
    public boolean loop = false;

    /**
     * Listener for ad-lifecycle hooks; when it is a FeedAdCallback, the dislike dialog also
     * reports through it.
     */
    public AdInteractionCallback adViewListener;
    /**
     * Listener told of shows, container clicks and item clicks; every item click reports index 0.
     */
    public AdClickCallback drawAdInteractionListener;

    /**
     * Becomes true only in step two of the timed chain; until then resetButtonBackground leaves
     * the user-card button's background untouched.
     */
    public boolean adButtonShown = false;
    /**
     * Set by the bottom card's close icon and never cleared in this class; while it is false,
     * video completion rewinds to the start instead of showing the end card.
     */
    public boolean cardClosed = false;

    /**
     * Scene code of the last click: 1 for user name or info, 2 for the bottom-card button, 3 for
     * the end-card download, 4 for the user-card button before its delayed style and 5 after it.
     * Each value is copied into resultBean.count2.
     */
    public int adSceneClick = 0;

    /**
     * Supplies the channel, OS, network, device id and app version fields for the events built
     * below.
     */
    public final ClientInfo clientInfo = new ClientInfo();

    /**
     * Pause icon resource handed to the player in fillContent; set it before fillContent runs, or
     * it is not applied.
     */
    @DrawableRes
    public int pauseIconRes; //the pause icon
    /**
     * Cover color, fully transparent by default, applied to the player only in fillContent.
     */
    @ColorInt
    public int coverBackgroundColor = 0x00000000; // video cover background color
    /**
     * Cache size passed to the player in fillContent; the setter's annotation allows 0.1 to 3.0.
     */
    public float videoCacheSize = 0.2f;

    /**
     * Default delays in seconds for the three steps of the timed chain. onAttachedToWindow copies
     * them into pageType, sourceType and sceneType only when those are below zero. The same fields
     * are also sent as page, source and scene types in every event.
     */
    public int firstDelaySeconds = 5;
    public int secondDelaySeconds = 2;
    public int bottomDelaySeconds = 2;

    /**
     * Passes -1 as the default style attribute.
     */
    public WifiAdDrawFeedView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Keeps the context and builds the child views at once, so every view field is bound when
     * construction returns.
     */
    public WifiAdDrawFeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    /**
     * Inflates the layout without a parent, adds it to this view, binds each card widget by id,
     * and routes clicks, button clicks, touches and long clicks back to this class. The video
     * view's click listener is attached later, in fillContent.
     */
    public final void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.feed_draw_video_ad, null, false);
        addView(view);

        firstUserImg = view.findViewById(R.id.first_user_img);
        firstUserName = view.findViewById(R.id.first_user_name);
        firstUserInfo = view.findViewById(R.id.first_user_info);
        firstUserInfoContainer = view.findViewById(R.id.first_user_info_c);
        firstUserRoot = view.findViewById(R.id.first_user_root);
        firstAdButton = view.findViewById(R.id.first_ad_button);
        firstUserAdContainer = view.findViewById(R.id.first_user_ad_container);
        firstUserAdTag = view.findViewById(R.id.first_user_ad_tag);
        firstUserAdInfo = view.findViewById(R.id.first_user_ad_info);
        firstHorizontalScroll = view.findViewById(R.id.horizontal);

        secondTvTitle = view.findViewById(R.id.second_tv_title);
        secondTvDesc = view.findViewById(R.id.second_tv_desc);
        secondButton = view.findViewById(R.id.second_button);
        secondBottomAd = view.findViewById(R.id.second_bottom_ad);
        secondAdClose = view.findViewById(R.id.second_ad_close);
        secondAdIcon = view.findViewById(R.id.second_ad_icon);
        secondAdTagInfo = view.findViewById(R.id.second_ad_tag_info);
        secondHorizontalScroll = view.findViewById(R.id.horizontal_se);
        secondAdCard = view.findViewById(R.id.second_ad_card);

        bgAd = view.findViewById(R.id.bg_ad);
        bgAdTagContainer = view.findViewById(R.id.bg_ad_tag_container);
        bgAdTagInfo = view.findViewById(R.id.bg_ad_tag_info);
        bgHorizontalScroll = view.findViewById(R.id.horizontal_bg);
        bgAdIcon = view.findViewById(R.id.bg_ad_icon);
        bgAdTitle = view.findViewById(R.id.bg_ad_title);
        bgAdInfo = view.findViewById(R.id.bg_ad_info);
        bgAdTag = view.findViewById(R.id.bg_ad_tag);
        bgAdDownloadButton = view.findViewById(R.id.bg_ad_download);
        bgAdReplay = view.findViewById(R.id.bg_ad_replay);

        videoView = view.findViewById(R.id.videoView);
        flContainer = view.findViewById(R.id.fl_container);

        // Plain click handlers; ids without a branch in onClick (the bottom card body and the
        // video frame) only reset button backgrounds and log.
        secondBottomAd.setOnClickListener(this);
        secondAdClose.setOnClickListener(this);
        bgAdInfo.setOnClickListener(this);
        bgAdReplay.setOnClickListener(this);
        flContainer.setOnClickListener(this);

        firstUserName.setOnClickListener(this);
        firstUserInfo.setOnClickListener(this);
        bgAdIcon.setOnClickListener(this);
        bgAd.setOnClickListener(this);
        firstUserAdContainer.setOnClickListener(this);
        secondAdTagInfo.setOnClickListener(this);
        bgAdTagContainer.setOnClickListener(this);

        // The three download buttons report through onButtonClick, which assigns the scene code
        // before the base click handling.
        firstAdButton.setOnButtonClickListener(this);
        secondButton.setOnButtonClickListener(this);
        bgAdDownloadButton.setOnButtonClickListener(this);

        // Touches on the bottom card are forwarded to its download button; see onTouch.
        secondAdCard.setOnTouchListener(this);

        videoView.setDoubleClickEnable(true);
        // A long press on the video opens the dislike dialog.
        videoView.setOnLongClickListener(this);

    }

    /**
     * Fills unset delay fields with their defaults and starts the timed chain. If the user card
     * was already hidden, it is only put back in place and shown, and no chain is scheduled.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pageType < 0) {
            // Example: if pageType is -1, it becomes 5, so step one runs 5000 ms after attach.
            pageType = firstDelaySeconds;
        }
        if (sourceType < 0) {
            sourceType = secondDelaySeconds;
        }
        if (sceneType < 0) {
            sceneType = bottomDelaySeconds;
        }

        if (!userCardHidden) {
            // show the ad button after the first delay
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showAdButtonDelayed();
                }
            }, pageType * 1000);
        } else {
            // Puts the card back at its resting x position, undoing the slide-out done by
            // hideUserCard.
            firstUserRoot.setTranslationX(0);
            firstUserRoot.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removing all callbacks cancels any pending step of the timed chain, so a detached view
        // does not animate or swap cards later; the cancel event is sent on each detach.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_videocancel",
                buildEventParams().build());
    }

    /**
     * Shows a bottom-aligned, full-width, cancelable dislike dialog; nothing happens when there is
     * no network.
     */
    public final void showDislikeDialog(View anchor) {

        if (!NetStatusUtils.isConnected(getContext())) {
            return;
        }

        final AdDialog dialog = new AdDialog.AdDialogBuilder(getContext())
                .setLayout(R.layout.wifi_sdk_dialog_ad_dislike)
                .setCancelable(true)
                .setFullWidth()
                .setBottomGravity()
                .show();

        // The "not interested" entry checks the network again. Offline, the tap does nothing and
        // the dialog stays open. Online, it reports ad_close with reason nointerest, shows a
        // toast, dismisses the dialog and passes an empty list to a FeedAdCallback.
        dialog.setViewClickListener(R.id.dislike, new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetStatusUtils.isConnected(getContext())) {//no net
                    return;
                }
                AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("ad_close", buildEventParams().setReason("nointerest").build());
                ToastUtil.createShortToast(getContext(), getContext().getString(R.string.wifi_sdk_ad_dislike_toast));
                dialog.dismiss();
                if (adViewListener != null && adViewListener instanceof FeedAdCallback) {
                    ((FeedAdCallback) adViewListener).onAdListShow(view, new ArrayList<AdItem>());
                }
            }
        });

        // Tapping the dimmed background only dismisses the dialog.
        dialog.setViewClickListener(R.id.background, new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // The "why" entry dismisses the dialog and passes an empty list to a FeedAdCallback's
        // onAdListClick.
        dialog.setViewClickListener(R.id.why, new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (adViewListener != null && adViewListener instanceof FeedAdCallback) {
                    ((FeedAdCallback) adViewListener).onAdListClick(v, new ArrayList<AdItem>());
                }
            }
        });

    }

    /**
     * Only stored; it takes effect when fillContent next configures the player.
     */
    public void setVideoCacheSize(@FloatRange(from = 0.1f, to = 3.0f) float cacheSize) {
        this.videoCacheSize = cacheSize;
    }

    /**
     * Returns -1 when there is no player; otherwise returns the player's current position.
     */
    public int getPosition() {
        return videoView != null ? videoView.getPosition() : -1;
    }

    public void setPosition(int position) {
        if (videoView != null) {
            videoView.setPosition(position);
        }
    }

    /**
     * Plays with the stored mute and loop flags.
     */
    public void playVideo() {
        if (videoView != null) {
            videoView.play(mute, loop);
        }
    }

    public final void pauseVideo() {
        if (videoView != null) {
            AdLog.info("onPause WifiAdDrawFeedView onPause");
            videoView.pause();
        }
    }

    /**
     * Stored for later play calls and also pushed to the current player.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
        if (videoView != null) {
            videoView.setMute(mute);
        }
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (videoView != null) {
            videoView.setLoop(loop);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (videoView != null) {
            videoView.setPlayWhenReady(playWhenReady);
        }
    }

    /**
     * @param pauseIconRes need pauseIconRes in drawable
     */
    public void setPauseIcon(@DrawableRes int pauseIconRes) {
        this.pauseIconRes = pauseIconRes;
    }

    /**
     * Set the display background of the video cover before the video starts playing
     *
     * @param coverBackgroundColor 覆盖的背景色
     */
    public void setCoverBackgroundColor(@ColorInt int coverBackgroundColor) {
        this.coverBackgroundColor = coverBackgroundColor;
    }

    /**
     * 设置视频广告交互监听器，监听这次广告创意被点击/进入详情页/等用户行为
     *
     * @param listener 监听器
     */
    public void setDrawAdInteractionListener(AdClickCallback listener) {
        this.drawAdInteractionListener = listener;
    }

    /**
     * 设置监听广告自身的事件
     *
     * @param listener 监听器
     */
    public void setOnAdViewListener(AdInteractionCallback listener) {
        this.adViewListener = listener;
    }

    /**
     * Stores into the base-class field that is sent as the ad position in events.
     */
    @Override
    public void setAdPosition(int position) {
        this.adPosition = position;
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    @Override
    public boolean onLongClick(View v) {
        showDislikeDialog(v);
        return true;
    }

    /**
     * Returns true for every view, so the touched view consumes the whole gesture. Only touches on
     * the bottom card are copied to its download button, so a press anywhere on that card drives
     * the button.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (v.getId() == R.id.second_ad_card) {
            AdLog.info("test click onTouch second_ad_card");
            if (secondButton != null) {
                secondButton.onTouchEvent(event);
            }
        }
        return true;
    }

    /**
     * Writes playback macros into the content item of a feed-native result; callers in this class
     * pass status 0 on start and 2 on error.
     */
    public final void addVideoParams(int status) {

        if (resultBean != null && resultBean.getItems() != null && resultBean.isFeedNative()) {

            ContentItem adItem = resultBean.getItems();
            // Type stays 1 when the item is empty. Otherwise it is 2 once playback is past
            // position 0 and 3 at the start; for example, a non-empty item at position 0 gives 3.
            int videoType = 1;

            if (!adItem.isEmpty()) {
                videoType = videoView.getPosition() > 0 ? 2 : 3;
            }

            adItem.putMacro("__VIDEO_TIME__", String.valueOf(videoView.getDuration()));
            adItem.putMacro("__BEGIN_TIME__", String.valueOf(videoView.getPosition()));
            // The first-frame flag is 1 only at position 0; the behavior macro is 1 offline and 2
            // online.
            adItem.putMacro("__PLAY_FIRST_FRAME__", String.valueOf(videoView.getPosition() == 0 ? 1 : 0));
            adItem.putMacro("__TYPE__", String.valueOf(videoType));
            adItem.putMacro("__BEHAVIOR__", String.valueOf(!NetStatusUtils.isConnected(getContext()) ? 1 : 2));
            adItem.putMacro("__STATUS__", String.valueOf(status));
            adItem.putMacro("__SCENE__", String.valueOf(1));

        }

    }

    /**
     * Records the duration as the end time and marks the last frame as played only when position
     * equals duration exactly: 15000 of 15000 gives 1, 14990 gives 0.
     */
    public final void addEndTimeParams() {
        if (resultBean != null && resultBean.getItems() != null && resultBean.isFeedNative()) {
            ContentItem adItem = resultBean.getItems();
            adItem.putMacro("__END_TIME__", String.valueOf(videoView.getDuration()));
            int isPlayLastFrame = videoView.getDuration() == videoView.getPosition() ? 1 : 0;
            adItem.putMacro("__PLAY_LAST_FRAME__", String.valueOf(isPlayLastFrame));
        }
    }

    /**
     * Handles a tap on a playing video: writes end-time macros, sends the begin, in-view and click
     * reports, then pauses.
     */
    public final void onVideoTapped() {
        reportVideoBegin();
        pauseVideo();
    }

    /**
     * Needs both resultBean and the stored context; without either, nothing is reported.
     */
    public final void reportVideoTabClick() {
        if (resultBean != null && context != null) {
            VideoTabReporter.report(resultBean, getContext(), "videotab");
        }
    }

    /**
     * Sent when the bottom card is closed; it adds event type "2" and the current button state to
     * the shared fields.
     */
    public final void reportCancelClick() {
        AdEvent event = new AdEvent.AdEventBuilder()
                .setChannel(clientInfo.getChannel())
                .setRequestToken(resultBean.getRequestToken())
                .setOs(clientInfo.getOs())
                .setRequestId(resultBean.getRequestId())
                .setAdType(String.valueOf(resultBean.getAdType()))
                .setNetwork(clientInfo.getNetwork())
                .setDeviceId(clientInfo.getDeviceId())
                .setLogId(resultBean.getLogId())
                .setButtonState(String.valueOf(getBtnState()))
                .setAdSource(String.valueOf(AdUtils.getAdSource(resultBean)))
                .setEventType("2")
                .setSceneType(sceneType)
                .setPageType(pageType)
                .setAdPosition(adPosition)
                .setSourceType(sourceType)
                .setVideoFlag(resultBean.isVideoAd() ? 1 : 0)
                .setSessionId(resultBean.getSessionId())
                .setAppVersion(clientInfo.getAppVersion())
                .build();

        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_cancle_click", event);
    }

    /**
     * Sent when the end card shows; it includes the shared player's playback state.
     */
    public final void reportEndPlayShow() {
        AdEvent event = new AdEvent.AdEventBuilder()
                .setChannel(clientInfo.getChannel())
                .setRequestToken(resultBean.getRequestToken())
                .setOs(clientInfo.getOs())
                .setLogId(resultBean.getLogId())
                .setSessionId(resultBean.getSessionId())
                .setAdType(String.valueOf(resultBean.getAdType()))
                .setAdSource(String.valueOf(AdUtils.getAdSource(resultBean)))
                .setRequestId(resultBean.getRequestId())
                .setNetwork(clientInfo.getNetwork())
                .setSceneType(sceneType)
                .setPageType(pageType)
                .setAdPosition(adPosition)
                .setDeviceId(clientInfo.getDeviceId())
                .setSourceType(sourceType)
                .setVideoFlag(resultBean.isVideoAd() ? 1 : 0)
                .setAppVersion(clientInfo.getAppVersion())
                .setPlaybackState(VideoPlayer.getInstance().getPlaybackState())
                .build();
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_endplay_show", event);
    }

    /**
     * Writes end-time macros before building and sending the begin event, then sends in-view and
     * click reports for the same result.
     */
    public final void reportVideoBegin() {
        addEndTimeParams();
        AdEvent event = new AdEvent.AdEventBuilder()
                .setChannel(clientInfo.getChannel())
                .setRequestToken(resultBean.getRequestToken())
                .setOs(clientInfo.getOs())
                .setLogId(resultBean.getLogId())
                .setDeviceId(clientInfo.getDeviceId())
                .setSessionId(resultBean.getSessionId())
                .setAdType(String.valueOf(resultBean.getAdType()))
                .setAdSource(String.valueOf(AdUtils.getAdSource(resultBean)))
                .setRequestId(resultBean.getRequestId())
                .setNetwork(clientInfo.getNetwork())
                .setSceneType(sceneType)
                .setPageType(pageType)
                .setAdPosition(adPosition)
                .setSourceType(sourceType)
                .setVideoFlag(resultBean.isVideoAd() ? 1 : 0)
                .setAppVersion(clientInfo.getAppVersion())
                .build();
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_videoB", event);
        AdSdkManager.getInstance().getConfig().getEventReporter().reportInview(resultBean);
        AdSdkManager.getInstance().getConfig().getEventReporter().reportClick(resultBean);
    }

    /**
     * Joins info and tag with a space and draws the tag as a bordered badge through an image span;
     * returns without touching the view when the tag is empty.
     */
    public final void setTagText(TextView tvView, String info, String tag, boolean adFirst) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        StringBuilder textTag = new StringBuilder();
        if (!adFirst) {
            textTag.append(info).append(" ").append(tag);
        } else {
            textTag.append(tag).append(" ").append(info);
        }

        String snippet = textTag.toString();
        // The span end is measured after trimming, so a trailing space cannot shift the badge.
        // Example: info "Shop" and tag "Ad" give "Shop Ad", length 7, span 5 to 7.
        int position = snippet.trim().length();

        SpannableStringBuilder builder = new SpannableStringBuilder(snippet);
        LinkImageSpanDrawable drawable = new LinkImageSpanDrawable(getContext());

        drawable.setIconPadding(2);
        drawable.setTextSize(10);
        drawable.setCornerRadius(4);
        drawable.setBorderWidth(2);
        drawable.setText(tag);

        ImageSpan span = new ImageSpan(drawable);
        if (!adFirst) {
            builder.setSpan(span, position - tag.length(), position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // With the tag first, the span covers 0 to the tag length; for example, tag "Ad" with
            // empty info gives "Ad " and a span over 0 to 2.
            builder.setSpan(span, 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvView.setGravity(Gravity.CENTER);
        tvView.setText(builder);
    }

    @Override
    public void onClick(View v) {
        // Every click first restores the dark button backgrounds, then branches by view id.
        resetButtonBackground();
        AdLog.info("onClick view = " + v);
        int id = v.getId();
        if (id == R.id.second_ad_close) {
            // Closing the bottom card marks cardClosed, so the next completion shows the end card;
            // the user card slides back in and the cancel-click event is sent.
            cardClosed = true;
            firstUserRoot.setVisibility(VISIBLE); // The red envelope view is displayed
            secondBottomAd.setVisibility(GONE);
            showUserCard();  // show animation to draw the red envelope user card
            if (drawAdInteractionListener != null) {
                drawAdInteractionListener.onAdContainerClick(v);
            }
            if (adViewListener != null) {
                adViewListener.onAdSkip(v);
            }
            reportCancelClick();
        } else if (id == R.id.bg_ad_replay || id == R.id.bg_ad_icon || id == R.id.bg_ad) {
            // Replay from the end card: rewinds, plays with the stored flags, hides the end card
            // and returns the user card to rest.
            videoView.setPosition(0);
            videoView.play(mute, loop);
            bgAd.setVisibility(GONE); // Hide the end card
            resetUserCard();  // Reset the red user card
            if (adViewListener != null) {
                adViewListener.onAdClick(v);
            }
        } else if (id == R.id.bg_ad_info) {
            onDownloadClick();  // click the end card download button
        } else if (id == R.id.videoView) {
            if (!isVideoPlaying()) {
                playVideo();
            } else {
                onVideoTapped();
            }
        } else if (id == R.id.first_user_name || id == R.id.first_user_info) { // first ad user card
            onAdClick2(v);
        } else if (id == R.id.first_user_ad_container || id == R.id.second_ad_tag_info
                || id == R.id.bg_ad_tag_container) {
            reportVideoTabClick();
            if (adViewListener != null) {
                adViewListener.onAdCreativeClick(v);
            }
        }
    }

    @Override
    public void onViewShown() {
        // Runs the base show handling, then tells the interaction listener the ad was shown.
        super.onViewShown();
        if (drawAdInteractionListener != null) {
            drawAdInteractionListener.onAdShow();
        }

    }

    /**
     * Returns the buttons to the dark style; the user-card button changes only once adButtonShown
     * is true.
     */
    public final void resetButtonBackground() {
        if (secondButton == null || bgAdDownloadButton == null) {
            return;
        }
        if (adButtonShown) {
            firstAdButton.setBackgroundResource(R.drawable.video_tab_download_btn_active_background_dark);
        }
        secondButton.setBackgroundResource(R.drawable.video_tab_download_btn_active_background_dark);
        bgAdDownloadButton.setBackgroundResource(R.drawable.video_tab_download_btn_active_background_dark);
    }

    /**
     * shows the first ad button, then the bottom card after further delays
     */
    public final void showAdButtonDelayed() {
        // Step one of the timed chain: the user card rises 15 dp over 500 ms, the user-card button
        // appears and its show is reported, and the other two buttons take the light style.
        firstUserRoot.clearAnimation();
        firstUserRoot.animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(500)
                .translationY(-ScreenUtil.dpToPx(getContext(), 15.0F))
                .start();

        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_tm_adbtnshow", buildEventParams().build());

        if (adViewListener != null) {
            adViewListener.onAdComplete();
        }

        firstAdButton.setVisibility(VISIBLE);
        reportButtonShow(getBtnState(), VideoPlayer.getInstance().getPlaybackState()); // First ad show the button
        secondButton.setBackgroundResource(R.drawable.video_tab_download_btn_active_background);
        bgAdDownloadButton.setBackgroundResource(R.drawable.video_tab_download_btn_active_background);
        // Step two runs sourceType seconds later. It marks adButtonShown and tags the user-card
        // button, which makes its clicks count as scene 5. With defaults 5, 2 and 2, this runs 7 s
        // after attach.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adButtonShown = true;
                firstAdButton.setTag(3179);
                firstAdButton.setBackgroundResource(R.drawable.video_tab_download_btn_active_background);
                AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_red_adbtnshow", buildEventParams().build());
                if (adViewListener != null) {
                    adViewListener.onAdPlayEnd();
                }

                // Step three runs sceneType seconds after step two, for example 9 s after attach
                // with the defaults. It fills the bottom card's title and text and, unless the
                // user card is already hidden, slides it out; the end of that animation brings in
                // the bottom card.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The title uses fallbackUrl when present and backupUrl otherwise, the
                        // same rule as the user name and the end-card title.
                        secondTvTitle.setText(TextUtils.isEmpty(resultBean.getFallbackUrl()) ? resultBean.getBackupUrl() : resultBean.getFallbackUrl());
                        secondTvDesc.setText(resultBean.getPlacementId());
                        if (!userCardHidden) {
                            hideUserCard();  // slide out
                        }
                    }
                }, sceneType * 1000);
            }
        }, sourceType * 1000);
    }

    /**
     * play end layout
     */
    public final void showEndLayout() {
        // Fills the end card with its icon, title, placement id plus link icon, the action for its
        // download button and the tag badge, then hides the other two cards and reports the show.
        AdSdkManager.getInstance().getConfig().getImageLoader().loadImage(bgAdIcon, resultBean.getCoverUrl(),
                new AdImageLoader.AdImageOptionsBuilder().setPlaceholder(R.drawable.small_video_default_app_icon).build());
        bgAdTitle.setText(TextUtils.isEmpty(resultBean.getFallbackUrl()) ? resultBean.getBackupUrl() : resultBean.getFallbackUrl());

        StringBuilder sb = new StringBuilder();
        sb.append(resultBean.getPlacementId()).append(" AB");
        String str = sb.toString();
        // Example: placement id "x1" gives "x1 AB", length 5, so the icon span covers 3 to 5 at 39
        // by 15 dp.
        int position = str.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        Drawable draw = getResources().getDrawable(R.drawable.video_tab_ad_detail_link);
        draw.setBounds(0, 0, ScreenUtil.dpToPx(getContext(), 39.0F), ScreenUtil.dpToPx(getContext(), 15.0F));
        ImageSpan span = new ImageSpan(draw);
        // the trailing "AB" is replaced by the detail link icon
        builder.setSpan(span, position - 2, position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bgAdInfo.setText(builder);
        bgAdDownloadButton.setAction(resultBean.getAction());
        String tag = resultBean.getAdTagValue();

        // Tag-first badge with empty info, so the text holds only the tag.
        setTagText(bgAdTag, "", tag, true);// show the ad place
        bgAd.setVisibility(VISIBLE);
        firstUserRoot.setVisibility(GONE);
        secondBottomAd.setVisibility(GONE);
        reportEndPlayShow();
        if (adViewListener != null) {
            adViewListener.onAdPlayStart();
        }
    }

    /**
     * fills the ad tag texts of the cards
     */
    public final void updateAdTags() {
        // Does nothing until a result is set.
        if (resultBean == null) {
            return;
        }
        // Action 202 shows the tag containers on the cards and puts the badge in its own view. Any
        // other action hides them and appends the badge after the info text on the user card.
        if (resultBean.getAction() != 202) {
            firstUserAdContainer.setVisibility(GONE);
            bgHorizontalScroll.setVisibility(GONE);
            secondHorizontalScroll.setVisibility(GONE);
            String adTag = resultBean.getAdTagValue();
            String info = resultBean.getPlacementId();

            if (!TextUtils.isEmpty(info)) {
                // setTagText leaves the text unchanged when the tag is empty, so the info then
                // keeps whatever it showed before.
                setTagText(firstUserInfo, info, adTag, false);// show username or info
            }
        } else {
            bgHorizontalScroll.setVisibility(VISIBLE);
            firstUserAdContainer.setVisibility(VISIBLE);
            secondHorizontalScroll.setVisibility(VISIBLE);
            String adTag = resultBean.getAdTagValue();
            setTagText(firstUserAdTag, "", adTag, true); // show the ad place
            String info = resultBean.getPlacementId();

            if (!TextUtils.isEmpty(info)) {
                firstUserInfo.setText(info);// show username or info
            }
        }
    }

    /**
     * True from the start of the slide-out; when set, onAttachedToWindow skips the chain and step
     * three skips sliding the card out again.
     */
    public boolean userCardHidden;

    /**
     * hide first user card
     */
    public final void hideUserCard() {
        // Slides the user card 295 dp to the left over 200 ms; the bottom card follows only when
        // the animation ends, not when it is cancelled.
        firstUserRoot.clearAnimation();
        int distance = ScreenUtil.dpToPx(getContext(), 295.0F);

        firstUserRoot.animate()
                .translationX(-distance)
                .setDuration(200)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        userCardHidden = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        firstUserRoot.setVisibility(GONE);
                        showSecondBottomCard();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .start();
    }

    /**
     * show first user card
     */
    public final void showUserCard() {
        // Makes the card visible first, so the 200 ms slide from -295 dp to 0 can be seen.
        firstUserRoot.clearAnimation();
        firstUserRoot.setVisibility(VISIBLE);
        int translate = ScreenUtil.dpToPx(getContext(), 295.0F);
        ObjectAnimator showCard = ObjectAnimator.ofFloat(firstUserRoot, "translationX", -translate, 0);

        showCard.setDuration(200);
        showCard.start();

    }

    /**
     * show second ad card
     */
    public final void showSecondBottomCard() {
        // Slides the bottom card in from -285 dp over 500 ms, sends two card-show events and calls
        // onAdClose.
        secondBottomAd.clearAnimation();
        secondBottomAd.setVisibility(VISIBLE);
        int translate = ScreenUtil.dpToPx(getContext(), 285.0F);
        ObjectAnimator showAd = ObjectAnimator.ofFloat(secondBottomAd, "translationX", -translate, 0);

        showAd.setDuration(500);
        showAd.start();
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_adcardshow", buildEventParams().build());
        AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_chuangti_show", buildEventParams().build());

        if (adViewListener != null) {
            adViewListener.onAdClose();
        }

    }

    /**
     * Returns false when there is no player.
     */
    public boolean isVideoPlaying() {
        if (videoView != null) {
            return videoView.isPlaying();
        }
        return false;
    }

    public final void resetUserCard() {
        // Used on replay: hides the bottom card and returns the user card to x 0, visible, without
        // animation.
        secondBottomAd.setVisibility(GONE);
        firstUserRoot.setTranslationX(0);//reset position and set visible
        firstUserRoot.setVisibility(VISIBLE);
    }

    public final void onDownloadClick() {
        // The end-card info click counts as scene 3 and goes to the base click handling as if the
        // download button had been clicked.
        adSceneClick = 3;
        resultBean.count2 = 3;
        super.onClick(bgAdDownloadButton);
        if (drawAdInteractionListener != null) {
            drawAdInteractionListener.onAdItemClick(bgAdDownloadButton, 0);
        }

    }

    public final void onAdClick2(View v) {
        // A click on the user name or info counts as scene 1 and is handled by the base class with
        // the tapped view.
        adSceneClick = 1;
        resultBean.count2 = 1;
        AdLog.info("test click name or info adSceneClick = " + adSceneClick);
        super.onClick(v);
        if (drawAdInteractionListener != null) {
            drawAdInteractionListener.onAdItemClick(v, 0);
        }
    }

    @Override
    public void onButtonClick(View v) {

        // the user card button gets a tag once its delayed style is shown
        if (v.getId() == R.id.first_ad_button) {
            // Any non-null tag, set in step two of the timed chain, gives 5; before that the code
            // is 4.
            adSceneClick = v.getTag() != null ? 5 : 4;
            resultBean.count2 = adSceneClick;
            //Second ad card bottom click button ad
        } else if (v.getId() == R.id.second_button) {
            adSceneClick = 2;
            resultBean.count2 = 2;
        } // Third ad card
        else if (v.getId() == R.id.bg_ad_download) {
            adSceneClick = 3;
            resultBean.count2 = 3;
        }

        // Clicks from any other id keep the previous scene code.
        AdLog.info("test click adSceneClick = " + adSceneClick + " onPerformClick view = " + v);

        super.onClick(v);
        if (drawAdInteractionListener != null) {
            drawAdInteractionListener.onAdItemClick(v, 0);
        }
    }

    @Override
    public void refreshDownloadView(AdFeedItem adFeedItem, long totalBytes, long currentBytes, int progress) {
        // After the base update, shows the same download progress on all three buttons.
        super.refreshDownloadView(adFeedItem, totalBytes, currentBytes, progress);
        firstAdButton.setDownloadState(progress, totalBytes, currentBytes);
        secondButton.setDownloadState(progress, totalBytes, currentBytes);
        bgAdDownloadButton.setDownloadState(progress, totalBytes, currentBytes);
    }

    @Override
    public void fillContent() {
        // The user name shows "@" plus fallbackUrl, or backupUrl when fallbackUrl is empty.
        String adPlace = TextUtils.isEmpty(resultBean.getFallbackUrl()) ? resultBean.getBackupUrl() : resultBean.getFallbackUrl();
        firstUserName.setText("@" + adPlace);// user name

        firstAdButton.setAction(resultBean.getAction());
        secondButton.setAction(resultBean.getAction());

        if (null != resultBean) {
            // Joins the non-empty fallbackUrl, app package and HTML URL with spaces, appends a
            // resource string, and puts the same text on all three cards. If all three values are
            // empty, those texts stay as they were. Example: an empty fallbackUrl and package "p"
            // give " p" followed by a space and the string.
            StringBuffer tagInfo = new StringBuffer();

            if (!TextUtils.isEmpty(resultBean.getFallbackUrl())) {
                tagInfo.append(resultBean.getFallbackUrl());
            }

            if (!TextUtils.isEmpty(resultBean.getAppPackage())) {
                tagInfo.append(" ");
                tagInfo.append(resultBean.getAppPackage());
            }

            if (!TextUtils.isEmpty(resultBean.getHtmlUrl())) {
                tagInfo.append(" ");
                tagInfo.append(resultBean.getHtmlUrl());
            }

            if (tagInfo.length() > 0) { // ad tag info string text
                tagInfo.append(" ");
                tagInfo.append(getResources().getString(R.string.dnld_info_show_92567));
                bgAdTagInfo.setText(tagInfo.toString());
                firstUserAdInfo.setText(tagInfo.toString());
                secondAdTagInfo.setText(tagInfo.toString());
            }
        }

        updateAdTags();

        AdSdkManager.getInstance().getConfig().getImageLoader().loadImage(secondAdIcon, resultBean.getCoverUrl(),
                new AdImageLoader.AdImageOptionsBuilder().setPlaceholder(R.drawable.small_video_default_app_icon).build());

        VideoModel videoModel = new VideoModel();
        videoModel.setUrl(resultBean.getVideoUrl());
        videoModel.setDuration(resultBean.getVideoDuration());

        // Size falls back whenever either side is 0: first from the style size to the result's
        // width and height, then to the screen size. For example, style 720 by 0 falls through to
        // getWidth and getHeight.
        int videoWidth = resultBean.getStyleWidth(), videoHeight = resultBean.getStyleHeight();
        if (videoWidth == 0 || videoHeight == 0) {
            videoWidth = resultBean.getWidth();
            videoHeight = resultBean.getHeight();
            if (videoWidth == 0 || videoHeight == 0) {
                videoWidth = ScreenUtil.getScreenWidth(context);
                videoHeight = ScreenUtil.getScreenHeight(context);
            }
        }
        ImageModel cover = new ImageModel();
        cover.setThumbnailUrl(resultBean.getThumbnailUrl());
        cover.setWidth(videoWidth);
        cover.setHeight(videoHeight);
        videoModel.setCoverImage(cover);
        videoModel.setWidth(videoWidth);
        videoModel.setHeight(videoHeight);
        // Screen width is passed as both size arguments of load.
        int size = ScreenUtil.getScreenWidth(context);
        // Player settings are applied here, so setters called afterwards take effect only when
        // fillContent runs again.
        videoView.setPauseIcon(pauseIconRes);
        videoView.setVideoCacheSize(videoCacheSize);
        videoView.setCoverBackgroundColor(coverBackgroundColor);

        videoView.setOnClickListener(this);
        // Each player callback logs, may send a named SDK event, and forwards to videoAdListener
        // from the base class when one is set.
        videoView.setOnVideoListener(new VideoView2.VideoListener() {
            @Override
            public void onVideoPrepared() {
                AdLog.info("WifiAdDrawFeedView onVideoPrepared");
                AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_informplay", buildEventParams().build());
            }

            @Override
            public void onVideoComplete() {
                AdLog.info("WifiAdDrawFeedView onVideoComplete");
                // End-time macros are written before the end events. A closed bottom card then
                // leads to the end layout; otherwise the player is set back to position 0.
                addEndTimeParams();
                AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_videoE", buildEventParams().build());
                AdSdkManager.getInstance().getConfig().getEventReporter().reportVideoEnd(resultBean);
                if (cardClosed) {
                    AdLog.info("isCardClosed = true,showCompleteLayout ");
                    showEndLayout();
                } else {
                    AdLog.info("isCardClosed = false,replay video ");
                    videoView.setPosition(0);
                }
                if (videoAdListener != null) {
                    videoAdListener.onInstalled(resultBean);
                }
            }

            @Override
            public void onVideoPause() {
                AdLog.info("WifiAdDrawFeedView onVideoPause this=" + this);
                if (videoAdListener != null) {
                    videoAdListener.onAppOpened(resultBean);
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
            }

            @Override
            public void onVideoStart() {
                AdLog.info("WifiAdDrawFeedView onVideoStart");
                // Start macros are written with status 0 before the start events are sent.
                addVideoParams(0);
                AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_videoS", buildEventParams().build());
                AdSdkManager.getInstance().getConfig().getEventReporter().reportVideoStart(resultBean);
                AdSdkManager.getInstance().getConfig().getEventReporter().reportVideoAutoStart(resultBean);
                if (videoAdListener != null) {
                    videoAdListener.onDownloadPaused(resultBean);
                }
            }

            @Override
            public void onVideoError(Exception e) {
                AdLog.info("WifiAdDrawFeedView onVideoError =" + e.toString());
                // Error macros are written with status 2. The reported message prefers the cause's
                // message over the exception's own.
                addVideoParams(2);
                if (videoAdListener != null) {
                    videoAdListener.onDownloadFailed(resultBean, e);
                }
                String errMsg = e.getCause() != null ? e.getCause().getMessage() : e.getMessage();
                AdEvent.AdEventBuilder builder = buildEventParams();
                builder.setErrorMessage(errMsg);
                // For player exceptions, their numeric type is added as the error type.
                if (e instanceof ExoPlaybackException) {
                    String playErrorType = String.valueOf(((ExoPlaybackException) e).type);
                    builder.setErrorType(playErrorType);
                }
                AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_playfailvc", builder.build());
            }

            @Override
            public void onVideoBuffering() {
                AdLog.info("WifiAdDrawFeedView onVideoBuffering");
                if (videoAdListener != null) {
                    videoAdListener.onDownloadStart(resultBean);
                }
            }

            @Override
            public void onVideoParseHead() {
                AdLog.info("WifiAdDrawFeedView onVideoParseHead");
                AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_parsehead", buildEventParams().build());
            }

            @Override
            public void onVideoPlayFluency() {
                AdLog.info("WifiAdDrawFeedView onVideoPlayFluency");
                AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_playfluency", buildEventParams().build());
                if (videoAdListener != null) {
                    videoAdListener.onInstallStart(resultBean);
                }
            }

            @Override
            public void onValidVideoPlay() {
                AdLog.info("WifiAdDrawFeedView onValidVideoPlay");
                if (videoAdListener != null) {
                    videoAdListener.onAppDetached(resultBean);
                }
            }

            @Override
            public void onVideoTransUrl() {
                AdLog.info("WifiAdDrawFeedView onVideoTransUrl");
                AdSdkManager.getInstance().getConfig().getEventReporter().onEvent("unifiedad_sdk_transurl", buildEventParams().build());
            }

            @Override
            public void onVideoStopped() {
                AdLog.info("WifiAdDrawFeedView onVideoStopped this=" + this);
                // Stop is reported through the base reportVideoEvent before the listener is told.
                reportVideoEvent();
                if (videoAdListener != null) {
                    videoAdListener.onDownloadFinished(resultBean);
                }
            }
        });

        // Loading is the last step, after every player setting and the listener are in place.
        videoView.load(videoModel, size, size, false);
    }
}
