package adcore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import ad.feed.Labels;
import ad.sender.AdEventSender;

/**
 * An ad as the ad views show it: its data (T), the view it can build itself (V), what it tells
 * and how it is shown; the exposure and click of the container it is shown in.
 */
public abstract class BaseAd<T, V, X> {
    public T adResponse;
    public EventListener eventListener;
    public boolean isExposed;
    public boolean reported;
    public boolean showReported;
    public ViewGroup container;

    public T getData() {
        return adResponse;
    }

    public void setData(T data) {
        adResponse = data;
    }

    public boolean isShowReported() {
        return showReported;
    }

    public void setShowReported(boolean showReported) {
        this.showReported = showReported;
    }

    public int getTemplate() {
        return getTemplateType();
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void attachContainer(ViewGroup container) {
        this.container = container;
    }

    /**
     * The ad was seen: its tracking URLs are sent, once.
     */
    public void handleExposure() {
        if (isExposed) {
            return;
        }
        isExposed = true;
        AdEventSender.getInstance().onAdEvent(getTrackUrls());
    }

    /**
     * A click on the ad is a click on the container it is shown in.
     */
    public void handleClick(ViewGroup container) {
        if (container != null) {
            container.performClick();
        }
    }

    public int getResultCode() {
        return 0;
    }

    public String getActionUrl() {
        return "";
    }

    public int getCount() {
        return 0;
    }

    public String getSubtitle() {
        return "";
    }

    public String getClickAction() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public abstract List<String> getTrackUrls();

    public abstract int getStyle();

    public abstract String getButtonText();

    public abstract String getClickUrl();

    public abstract boolean isCustomLayout();

    public abstract void bindView(ViewGroup root, List<View> clickViews, List<View> closeViews);

    public abstract String getPackageName();

    public abstract String getDeliveryType();

    public abstract int getTemplateType();

    public abstract String getDisplayText();

    public abstract List<Labels.LabelItem> getLabels();

    public abstract String getAppName();

    public abstract void hideImage(ImageView imageView, int defaultRes);

    /**
     * The ad's own view, for an ad with a custom layout.
     */
    public abstract V createAdView(Context context);

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    public interface DislikeListener {
        void onDislike();
    }

    /**
     * What happens to the ad at its source.
     */
    public interface EventListener {
        void onShown(AdState state);

        void onClosed(AdState state);

        void onDisliked(AdState state);

        void onInstalled();

        void onStateRestored(AdState state);
    }
}
