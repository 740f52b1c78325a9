package com.zennora.adsdk.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import ad.feed.AdFeedItem;
import ad.request.AdRequest;
import app.ad.callback.AdStateCallback;
import app.ad.callback.AdViewBinder;

/**
 * Bridge, not a stand-in, and temporary: the real view is src/main/java/com/zennora/adsdk/view/
 * WifiEmptyView.java, which extends WifiAdBaseView and so needs the downloads and the video player
 * (issues 9-11), while ad.feed.AdFeedItem (issue 8) cannot compile without this type. This file
 * holds only what AdFeedItem.registerViewForInteraction hands the view, under the real class's
 * field names. Delete it when the real WifiEmptyView comes off the exclude list (the build then
 * fails on the duplicate class until it is gone).
 */
public class WifiEmptyView extends RelativeLayout {

    public List<View> clickViews;
    public List<View> creativeViews;
    public AdViewBinder interactionListener3;
    public AdStateCallback downloadListener2;
    public AdRequest reqParams;
    public AdFeedItem resultBean;

    public WifiEmptyView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(0, 0));
    }

    public WifiEmptyView(Context context, boolean fullWindow) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setClickViews(List<View> views) {
        if (views != null && !views.isEmpty()) {
            clickViews = new ArrayList<>(views);
        }
    }

    public void setCreativeViews(List<View> views) {
        if (views != null && !views.isEmpty()) {
            creativeViews = new ArrayList<>(views);
        }
    }

    public void setEmptyViewDownloadListener(AdStateCallback downloadListener) {
        this.downloadListener2 = downloadListener;
    }

    public void setEmptyViewInteractionListener(AdViewBinder interactionListener) {
        this.interactionListener3 = interactionListener;
    }

    public void setReqParams(AdRequest adRequest) {
        this.reqParams = adRequest != null ? adRequest : new AdRequest.Builder().build();
    }

    public final void setDataToView(AdFeedItem data) {
        if (data != null) {
            resultBean = data;
        }
    }
}
