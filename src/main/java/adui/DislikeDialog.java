package adui;

import android.app.Dialog;
import android.content.Context;

/**
 * A dislike dialog a host may offer the feed view (WifiAdBaseFeedView.setDislikeDialog); the feed
 * view keeps showing its own DislikePopupWindow, so it uses none of it.
 */
public class DislikeDialog extends Dialog {

    public DislikeDialog(Context context) {
        super(context);
    }
}
