package report;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.zennora.adsdk.R;

import ad.feed.AdFeedItem;
import dialog.AdDialog;
import wifi.ad.util.AdLog;

/**
 * The app details of an ad's download (name, version, privacy page), shown from the download
 * dialog's line about them.
 */
public class VideoTabReporter {

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Shows the details in a dialog; the listener hears when it closes. The scene is where it was
     * asked for.
     */
    public static void showDetail(AdFeedItem item, Context context, String scene, final OnDismissListener listener) {
        AdLog.info("VideoTabReporter showDetail scene = " + scene);
        final AdDialog dialog = new AdDialog.AdDialogBuilder(context)
                .setLayout(R.layout.wifiad_dialog_dnld_container)
                .setText(R.id.tv_appname, context.getString(R.string.dnld_dialog_perm_appname, item.getAppName()))
                .setText(R.id.tv_version, context.getString(R.string.dnld_dialog_perm_version, item.getAppVersion()))
                .setText(R.id.tv_privacy, context.getString(R.string.dnld_dialog_perm_privacy, item.getHtmlUrl()))
                .setCancelable(true)
                .setWidthScale(0.85f)
                .build();
        dialog.setViewClickListener(R.id.btn_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        dialog.show();
    }
}
