package adui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zennora.adsdk.strategy.AbsDislikeView;

import ad.feed.ContentItem;

/**
 * Shows a dislike view under the feed ad's dislike button, with the ad's reasons; a tap outside
 * closes it.
 */
public class DislikePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    public AbsDislikeView dislikeView;
    public PopupWindow.OnDismissListener dismissListener;

    public DislikePopupWindow(AbsDislikeView dislikeView) {
        super(dislikeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.dislikeView = dislikeView;
        dislikeView.popupWindow = this;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(this);
    }

    public void show(ContentItem data, View anchor) {
        dislikeView.setDataToView(data.getDislikeItems());
        showAsDropDown(anchor);
    }

    /**
     * Told after the dislike view, whenever the popup closes.
     */
    public void setDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onDismiss() {
        dislikeView.onClosed();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
