/*
 * Subclasses supply the container in setAdContainer and decide whether the ad tag is hidden.
 * Callers pass the ad with setData and the listener with setOnDisLikeListener, then call showAd.
 * showAd returns without change until both the ad and the container are set. Each layout lookup is
 * checked for null, so a custom layout may leave out the text, app name, tag or dislike view.
 */
package adview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbebex.advertise.R;

import java.util.ArrayList;
import java.util.List;

import adcore.BaseAd;

/**
 * Shows one ad in a container: the ad's own view when it has a custom layout, else the feed ad
 * layout with the ad's text and a dislike button; then the ad is bound to the container and its
 * exposure told.
 */
public abstract class BaseAdView {
    /**
     * Set by each showAd that gets past its first check, and null when the ad made no view.
     */
    public View mAdView;
    public BaseAd ad;
    public FrameLayout adContainer;
    /**
     * The click handler reads this field when it fires, so a listener set after showAd still
     * receives the dislike.
     */
    public BaseAd.DislikeListener dislikeListener;

    public BaseAdView() {
    }

    public abstract void setAdContainer(FrameLayout parent);

    public abstract boolean isAdTagGone();

    public void setData(BaseAd ad) {
        this.ad = ad;
    }

    public void setOnDisLikeListener(BaseAd.DislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void showAd(Context context) {
        if (ad == null || adContainer == null) {
            return;
        }
        // A custom-layout ad's createAdView result is cast to View. The feed layout is inflated
        // without attaching because the container is cleared and filled below.
        mAdView = ad.isCustomLayout() ? (View) ad.createAdView(context)
                : LayoutInflater.from(context).inflate(R.layout.feed_ad_view, adContainer, false);
        if (mAdView == null) {
            return;
        }
        TextView text = (TextView) mAdView.findViewById(R.id.tv_ad_text);
        if (text != null) {
            text.setText(ad.getDisplayText());
        }
        TextView appName = (TextView) mAdView.findViewById(R.id.tv_app_name);
        if (appName != null) {
            appName.setText(ad.getAppName());
        }
        View tag = mAdView.findViewById(R.id.tv_ad_tag);
        if (tag != null) {
            tag.setVisibility(isAdTagGone() ? View.GONE : View.VISIBLE);
        }
        List<View> closeViews = new ArrayList<>();
        View dislike = mAdView.findViewById(R.id.tv_dislike);
        if (dislike != null) {
            dislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dislikeListener != null) {
                        dislikeListener.onDislike();
                    }
                }
            });
            closeViews.add(dislike);
        }
        // Clearing the container first means it holds only this ad's view, however often showAd
        // runs.
        adContainer.removeAllViews();
        adContainer.addView(mAdView);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adContainer);
        // The whole container is the click area. The dislike button, when present, is the close
        // view, so closeViews may be empty.
        ad.bindView(adContainer, clickViews, closeViews);
        // Exposure is told only once the view is in the container and bound.
        ad.handleExposure();
    }
}
