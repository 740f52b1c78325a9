package com.zennora.adsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Bridge, not a stand-in, and temporary: the real view is src/main/java/com/zennora/adsdk/view/
 * WifiAdBaseFeedView.java (issue 9), which extends WifiAdBaseView; ad.feed.AdFeedItemView (issue 8)
 * only needs the type for its feedView field. Delete this file when the real one comes off the
 * exclude list (the build then fails on the duplicate class until it is gone).
 */
public class WifiAdBaseFeedView extends RelativeLayout {

    public WifiAdBaseFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
