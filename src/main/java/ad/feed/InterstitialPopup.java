package ad.feed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

import com.zennora.adsdk.view.WifiAdInterstitialView;

import ad.request.AdRequest;

/**
 * A full-screen ad over an activity: the content shown in a WifiAdInterstitialView in a dialog,
 * which closes when the view asks (its close area, or the close delay after the countdown) or on
 * back; either way the listener hears onAdDismiss.
 */
public class InterstitialPopup {

    private AdRequest adRequest;
    private ContentItem content;
    private WifiAdInterstitialView.InteractionListener interactionListener;

    public void setAdRequest(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public void setContent(ContentItem content) {
        this.content = content;
    }

    public void setInteractionListener(WifiAdInterstitialView.InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void show(Activity activity) {
        AdFeedItemView item = new AdFeedItemView();
        item.setAdData(content);
        item.setRequestParams(adRequest);
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WifiAdInterstitialView view = new WifiAdInterstitialView(activity);
        view.setReqParams(adRequest);
        view.setInteractionListener(interactionListener);
        view.setOnClickListener(new WifiAdInterstitialView.DismissListener() {
            @Override
            public void onDismiss() {
                dialog.dismiss();
            }
        });
        view.setDataToView(item);
        dialog.setContentView(view);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (interactionListener != null) {
                    interactionListener.onAdDismiss();
                }
            }
        });
        dialog.show();
    }
}
