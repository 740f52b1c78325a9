/*
 * Shows one ongoing notification per download, built from a custom RemoteViews layout, and turns
 * taps on it into pause, resume or install calls on the SDK's downloader. notifyProgress (or
 * notifyStatus, which passes zero byte counts) fills the layout through updateViews, attaches a
 * tap broadcast through bindClickIntent, and posts the notification under the download id, so each
 * call replaces that download's previous notification. The broadcast carries the status shown at
 * that moment plus a token. The ClickReceiver registered by the constructor acts only when that
 * token matches this instance's own. The single instance comes from getInstance, and its
 * constructor needs AdSdkManager to already hold a context.
 */
package app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.zennora.adsdk.R;

import java.util.UUID;

import ad.feed.AdFeedItem;
import core.AdSdkManager;
import wifi.ad.util.AdLog;
import wifi.ad.util.FileSizeFormatter;

public class DownloadNotifier {
    /**
     * Created lazily by getInstance; the receiver also goes through getInstance to cancel
     * notifications, so both sides share this one object.
     */
    public static DownloadNotifier instance;

    public NotificationManager notificationManager;
    public Context context;
    public final String channelId = "wifi_sdk";
    public final String clickAction = "click_intent";
    public final String md5Extra = "download_md5";
    public final String idExtra = "download_id";
    public final String statusExtra = "download_status";
    private final String tokenExtra = "download_token";
    /**
     * Random per instance and checked by ClickReceiver, so a click broadcast is honoured only if
     * it came from a PendingIntent built by this same instance; an intent built by a different
     * instance carries another token and is ignored.
     */
    private final String clickToken = UUID.randomUUID().toString();

    /**
     * Synchronized so two threads calling it first at the same time cannot each construct an
     * instance and register two receivers.
     */
    public static synchronized DownloadNotifier getInstance() {
        if (instance == null) {
            instance = new DownloadNotifier();
        }
        return instance;
    }

    public DownloadNotifier() {
        // The SDK's context must be set before the first getInstance call, since it is read here
        // and used for every later notification and receiver registration.
        context = AdSdkManager.getInstance().getContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        IntentFilter filter = new IntentFilter();
        filter.addAction(clickAction);
        // Registered once per instance, so clicks are handled for as long as this notifier lives.
        // Only this app's own notifications send the click broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(new ClickReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(new ClickReceiver(), filter);
        }
    }

    /**
     * Status-only update: with both byte counts zero, updateViews leaves the progress bar at its
     * layout default.
     */
    public void notifyStatus(int downloadId, AdFeedItem adItem, int mDownloadStatus) {
        notifyProgress(downloadId, adItem, mDownloadStatus, 0, 0);
    }

    public void notifyProgress(int downloadId, AdFeedItem item, int mDownloadStatus, long sofar, long total) {
        // A null item posts nothing and leaves any earlier notification for this id in place.
        if (item == null) return;
        AdLog.info("DownloadNotificationManager mDownloadStatus = " + mDownloadStatus
                + " downloadId = " + downloadId + " title = " + item.getFallbackUrl()
                + " soFarBytes = " + sofar + " totalBytes = " + total);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);
        mBuilder.setSmallIcon(R.drawable.dm_icon);
        mBuilder.setOngoing(true);//设置不可以滑动删除
        // Repeated progress updates for the same id then change the content without sounding or
        // vibrating each time.
        mBuilder.setOnlyAlertOnce(true);
        // A new RemoteViews is inflated on every call, so settings from an earlier status do not
        // carry over; each call must describe the full state.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_download_notification_view);
        updateViews(remoteViews, item.getFallbackUrl(), mDownloadStatus, sofar, total);
        // getPrimaryUrl is what gets passed as the md5 key that the receiver later hands to the
        // downloader.
        bindClickIntent(downloadId, item.getPrimaryUrl(), mDownloadStatus, remoteViews);
        mBuilder.setContent(remoteViews);
        // On Android 8 and later a notification is dropped unless its channel exists, so the
        // channel is created before notify; creating it again with the same id on later calls
        // leaves the existing channel's importance as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_MIN);
            notificationManager.createNotificationChannel(channel);
        }
        Notification notification = mBuilder.build();
        // Posting under downloadId replaces this download's earlier notification;
        // cancelNotification removes it with the same id.
        notificationManager.notify(downloadId, notification);
    }

    public final void bindClickIntent(int downloadId, String md5, int mDownloadStatus, RemoteViews remoteViews) {
        Intent intent = new Intent();
        intent.setAction(clickAction);
        // The explicit package limits delivery of the broadcast to receivers in this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra(tokenExtra, clickToken);
        intent.putExtra(md5Extra, md5);
        intent.putExtra(idExtra, downloadId);
        intent.putExtra(statusExtra, mDownloadStatus);
        // The status sent is the one shown right now, so the receiver acts on what the user saw:
        // pause while downloading, resume while paused, install once complete. Each download has
        // its own PendingIntent (request code downloadId), so a tap acts on its own download.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(AdSdkManager.getInstance().getContext(), downloadId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // completed: the whole notification is clickable, otherwise only the button
        if (mDownloadStatus == 4) {
            remoteViews.setOnClickPendingIntent(R.id.remote_rootview_ll, pendingIntent);
        } else
            remoteViews.setOnClickPendingIntent(R.id.remote_download_btn_tv, pendingIntent);
    }


    /**
     * Handles status codes 2 (downloading), 3 (paused) and 4 (completed); any other status sets
     * only the title and leaves the rest of the layout at its defaults.
     */
    public final void updateViews(RemoteViews remoteViews, String title, int mDownloadStatus, long soFarBytes, long totalBytes) {
        // An empty or null title keeps the layout's default title text.
        if (!TextUtils.isEmpty(title)) {
            remoteViews.setTextViewText(R.id.remote_download_title_tv, title);
        }
        if (mDownloadStatus == 2) { // downloading
            remoteViews.setViewVisibility(R.id.remote_download_progress_ll, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.remote_download_complete_ll, View.GONE);
            remoteViews.setTextViewText(R.id.remote_download_status_tv, context.getString(R.string.notification_status_downloading));
            // The text shows bytes so far and the total, each formatted by FileSizeFormatter and
            // placed into the progress string resource.
            remoteViews.setTextViewText(R.id.remote_download_progress_tv, String.format(context.getString(R.string.notification_download_progress), FileSizeFormatter.formatSize(soFarBytes), FileSizeFormatter.formatSize(totalBytes)));
            remoteViews.setTextViewText(R.id.remote_download_btn_tv, context.getString(R.string.notification_status_pause));
            // With an unknown total of zero the bar keeps its layout default, and the division
            // below never runs with a zero divisor.
            if (soFarBytes > 0 && totalBytes > 0) {
                // The integer division happens before the float multiply, so the percentage is
                // truncated: 512 of 2048 bytes gives 51200 / 2048 = 25, and 1 of 3 gives 100 / 3 =
                // 33.
                int progress = (int) (soFarBytes * 100 / totalBytes * 1.0f);
                remoteViews.setProgressBar(R.id.remote_download_progress_pbr, 100, progress, false);
            }
        } else if (mDownloadStatus == 3) { // paused
            remoteViews.setViewVisibility(R.id.remote_download_progress_ll, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.remote_download_complete_ll, View.GONE);
            remoteViews.setTextViewText(R.id.remote_download_status_tv, context.getString(R.string.notification_status_pause));
            remoteViews.setTextViewText(R.id.remote_download_progress_tv, String.format(context.getString(R.string.notification_download_progress), FileSizeFormatter.formatSize(soFarBytes), FileSizeFormatter.formatSize(totalBytes)));
            // While paused, the button label offers resume; a tap then sends status 3 and the
            // receiver calls resume.
            remoteViews.setTextViewText(R.id.remote_download_btn_tv, context.getString(R.string.notification_status_resume));
            if (soFarBytes > 0 && totalBytes > 0) {
                int progress = (int) (soFarBytes * 100 / totalBytes * 1.0f);
                remoteViews.setProgressBar(R.id.remote_download_progress_pbr, 100, progress, false);
            }
        } else if (mDownloadStatus == 4) { // completed
            remoteViews.setViewVisibility(R.id.remote_download_progress_ll, View.GONE);
            remoteViews.setViewVisibility(R.id.remote_download_complete_ll, View.VISIBLE);
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            remoteViews.setViewVisibility(R.id.remote_download_btn_tv, View.INVISIBLE);
            remoteViews.setTextViewText(R.id.remote_download_complete_tv, context.getString(R.string.notification_status_complete));
        }
    }

    /**
     * Ongoing notifications cannot be swiped away by the user, so removal goes through this call
     * with the id used in notify.
     */
    public void cancelNotification(int downloadId) {
        notificationManager.cancel(downloadId);
    }

    /**
     * An inner class so it can read the outer instance's token and extra names; it stays
     * registered for as long as the context registration made in the constructor.
     */
    public class ClickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent, or one without the matching action and token, is ignored.
            if (intent != null && TextUtils.equals(intent.getAction(), clickAction)
                    && TextUtils.equals(intent.getStringExtra(tokenExtra), clickToken)) {
                String md5 = intent.getStringExtra(md5Extra);
                // A missing status reads as 0, which matches no branch, so nothing happens.
                int flag = intent.getIntExtra(statusExtra, 0);
                int id = intent.getIntExtra(idExtra, 0);
                if (flag == 2) {
                    // The md5 extra is the key the downloader uses to choose which download to
                    // pause, resume or install.
                    AdSdkManager.getInstance().getConfig().getDownloader().pause(md5);
                } else if (flag == 3) {
                    AdSdkManager.getInstance().getConfig().getDownloader().resume(md5);
                } else if (flag == 4) {
                    AdSdkManager.getInstance().getConfig().getDownloader().install(context, md5);
                    // The finished notification is removed once install starts, and the broadcast
                    // collapses the notification shade (apps may send it only before Android 12).
                    DownloadNotifier.getInstance().cancelNotification(id);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        Intent intent2 = new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS");
                        context.sendBroadcast(intent2);
                    }
                }

            }
        }
    }
}
