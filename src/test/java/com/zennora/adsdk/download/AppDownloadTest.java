package com.zennora.adsdk.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zennora.adsdk.FeedAds;
import com.zennora.adsdk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Random;
import java.util.concurrent.Callable;

import ad.feed.AdFeedItemView;
import ad.request.AdRequest;
import app.download.DownloadNotifier;
import core.AdSdkManager;
import filedownload.Downloader;
import model.AdInstallEvent;
import standin.DownloadServer;
import wifi.ad.util.EventBus;
import wifi.ad.util.FileSizeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An app ad's download through the SDK's download manager, against the stand-ins: a link with no file, the notification, the install. */
@RunWith(RobolectricTestRunner.class)
public class AppDownloadTest {

    private Context context;
    private AdFeedItemView ad;
    private ProxyDownloadManager downloader;
    private final List<WifiDownloadInfo> changes = new ArrayList<>();

    @Before
    public void loadAppAd() throws Exception {
        // The downloader is one per process; each test's application gets its own.
        Downloader.instance = null;
        // The instances are cleared before FeedAds.start and the load, so any made during them are
        // new ones.
        WifiDownloadManager.instance = null;
        DownloadNotifier.instance = null;
        context = FeedAds.start();
        AdRequest request = new AdRequest.Builder().setSlotId("app_dl").setScene("tab").setAdCount(2).build();
        // The ad at index 1 of the two is the one the tests download, and its URLs, package and
        // name are used throughout.
        ad = FeedAds.load(context, request).ads.get(1);
        // As the ad view does for app ads: the SDK's download manager behind the click-redirect proxy.
        downloader = new ProxyDownloadManager(AdSdkManager.getInstance().getConfig().getDownloader(), ad, request, context);
        // This listener records every change in order, and awaitState reads the last one.
        downloader.addListener(new AbstractDownloadManager.DownloadListener() {
            @Override
            public void onDownloadChanged(WifiDownloadInfo info) {
                changes.add(info);
            }
        });
    }

    @Test
    public void aLinkWithNoFileFails() throws Exception {
        // Nothing has been served at the ad's path, so the download can only end in state 6.
        startDownload();
        awaitState(6);

        // The download is looked up by the primary URL, which startDownload passed in as its md5
        // key.
        assertEquals(6, downloader.getDownloadInfo(ad.getPrimaryUrl()).getCurrentState());
    }

    @Test
    public void theNotificationShowsTheProgressAndItsButtonResumes() throws Exception {
        // This serves 2 MiB, 2097152 bytes, the total that the notification asserts below use.
        serveApk(2 * 1024 * 1024);
        final WifiDownloadInfo[] shown = new WifiDownloadInfo[1];
        downloader.addListener(new AbstractDownloadManager.DownloadListener() {
            @Override
            public void onDownloadChanged(WifiDownloadInfo info) {
                // As the ad view does for pop-up ads.
                if (info.getCurrentState() == 3) {
                    shown[0] = info;
                    // Progress is posted to the notification only on state 3, with the download id
                    // cast to int as the notification id.
                    DownloadNotifier.getInstance().notifyProgress((int) info.getDownloadId(), ad, 3, info.getCurrentPos(), info.getSize());
                }
            }
        });
        startDownload();
        awaitProgress();
        downloader.pause(ad.getPrimaryUrl());
        // The test waits for progress above zero first, so the pause stops a download that has
        // really started.
        awaitState(3);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is found under the same int id that notifyProgress was given.
        Notification notification = shadowOf(manager).getNotification((int) shown[0].getDownloadId());
        // Applying the RemoteViews inflates the notification's layout so its views can be read.
        View view = notification.contentView.apply(context, new FrameLayout(context));
        String progress = ((TextView) view.findViewById(R.id.remote_download_progress_tv)).getText().toString();
        assertEquals(FileSizeFormatter.formatSize(shown[0].getCurrentPos()) + "/" + FileSizeFormatter.formatSize(2 * 1024 * 1024), progress);
        // The percentage uses integer division. For example, 524288 bytes of 2097152 gives 524288
        // * 100 / 2097152 = 25.
        assertEquals(shown[0].getCurrentPos() * 100 / (2 * 1024 * 1024), ((ProgressBar) view.findViewById(R.id.remote_download_progress_pbr)).getProgress());
        TextView button = view.findViewById(R.id.remote_download_btn_tv);
        // While the download is paused, the button offers resume.
        assertEquals(context.getString(R.string.notification_status_resume), button.getText().toString());

        button.performClick();
        // A click on the notification's button resumes the download until it reaches state 4.
        awaitState(4);
    }

    @Test
    public void theInstallOfTheDownloadedAppIsPosted() throws Exception {
        serveApk(150 * 1024);
        startDownload();
        awaitState(4);

        final List<Object> posted = new ArrayList<>();
        // The observer is added after the download has finished, so it sees only what the install
        // posts.
        EventBus.getInstance().addObserver(new Observer() {
            @Override
            public void update(Observable observable, Object event) {
                posted.add(event);
            }
        });
        PackageInfo app = new PackageInfo();
        app.packageName = ad.getAppPackage();
        shadowOf(context.getPackageManager()).installPackage(app);
        // The package is added to the shadow package manager first, then ACTION_PACKAGE_ADDED is
        // broadcast with a package: URI, and idling the looper delivers it.
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + ad.getAppPackage())));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        AdInstallEvent event = (AdInstallEvent) posted.get(0);
        assertEquals(ad.getAppPackage(), event.packageName);
        assertTrue(event.installed);
        // After the install, the download's state moves on to 5.
        assertEquals(5, downloader.getDownloadInfo(ad.getPrimaryUrl()).getCurrentState());
    }

    private void serveApk(int size) {
        byte[] apk = new byte[size];
        // Seeding with the size gives the same bytes on every run for a given size.
        new Random(size).nextBytes(apk);
        // The file is served at the path of the ad's primary URL.
        DownloadServer.serve(Uri.parse(ad.getPrimaryUrl()).getPath(), apk);
    }

    /**
     * The download the ad view starts for this ad.
     */
    private void startDownload() {
        // The primary URL becomes the download's md5 key and the secondary URL is the address it
        // fetches.
        downloader.enqueue(new WifiDownloadInfo.Builder()
                .setDownloadMd52(ad.getPrimaryUrl())
                .setDownloadUrl2(ad.getSecondaryUrl())
                .setPackageName2(ad.getAppPackage())
                .setName2(ad.getAppName())
                .build());
    }

    private WifiDownloadInfo awaitState(final int state) throws Exception {
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                // The check for an empty list keeps the last-index read from running before any
                // change has arrived.
                return !changes.isEmpty() && changes.get(changes.size() - 1).getCurrentState() == state;
            }
        });
        return changes.get(changes.size() - 1);
    }

    private void awaitProgress() throws Exception {
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                // Every change is checked, not only the last one, because the download may already
                // have moved past state 2 when the poll runs.
                for (WifiDownloadInfo info : changes) {
                    if (info.getCurrentState() == 2 && info.getCurrentPos() > 0) {
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
