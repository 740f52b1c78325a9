package com.zennora.adsdk.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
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
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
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
import standin.AdServer;
import standin.DownloadServer;
import wifi.ad.util.EventBus;
import wifi.ad.util.FileSizeFormatter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An app ad's download, from the ad loaded through the SDK to the installer, against the stand-ins. */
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
        WifiDownloadManager.instance = null;
        DownloadNotifier.instance = null;
        context = FeedAds.start();
        AdRequest request = new AdRequest.Builder().setSlotId("app_dl").setScene("tab").setAdCount(2).build();
        ad = FeedAds.load(context, request).ads.get(1);
        // As the ad view does for app ads: the SDK's download manager behind the click-redirect proxy.
        downloader = new ProxyDownloadManager(AdSdkManager.getInstance().getConfig().getDownloader(), ad, request, context);
        downloader.addListener(new AbstractDownloadManager.DownloadListener() {
            @Override
            public void onDownloadChanged(WifiDownloadInfo info) {
                changes.add(info);
            }
        });
    }

    @Test
    public void theAppLandsInTheDownloadFolder() throws Exception {
        byte[] apk = serveApk(300 * 1024);

        startDownload();
        awaitState(4);

        assertArrayEquals(apk, read(new File(AdSdkManager.getInstance().getConfig().getStorage().getDownloadDir(), "tab app 2.apk")));
        assertTrue(DownloadServer.requests().contains("/click/" + ad.getAdId()));
        int chunks = 0;
        for (WifiDownloadInfo info : changes) {
            chunks += info.getCurrentState() == 2 && info.getCurrentPos() > 0 ? 1 : 0;
        }
        assertTrue(chunks >= 2);
        assertEquals(1, FeedAds.events("unifiedad_sdk_downloading").size());
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                for (String url : AdServer.trackedUrls()) {
                    if (url.startsWith("/track?e=downloading&slot=app_dl")) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Test
    public void aPausedDownloadResumesWhereItStopped() throws Exception {
        byte[] apk = serveApk(2 * 1024 * 1024);

        startDownload();
        awaitProgress();
        downloader.pause(ad.getPrimaryUrl());
        WifiDownloadInfo paused = awaitState(3);
        File file = new File(AdSdkManager.getInstance().getConfig().getStorage().getDownloadDir(), "tab app 2.apk");
        assertTrue(paused.getCurrentPos() > 0 && paused.getCurrentPos() < apk.length);
        assertEquals(paused.getCurrentPos(), file.length());

        downloader.resume(ad.getPrimaryUrl());
        awaitState(4);

        assertArrayEquals(apk, read(file));
        assertTrue(DownloadServer.requests().contains(Uri.parse(ad.getPrimaryUrl()).getPath() + " bytes=" + paused.getCurrentPos() + "-"));
    }

    @Test
    public void aLinkWithNoFileFails() throws Exception {
        startDownload();
        awaitState(6);

        assertEquals(6, downloader.getDownloadInfo(ad.getPrimaryUrl()).getCurrentState());
    }

    @Test
    public void theNotificationShowsTheProgressAndItsButtonResumes() throws Exception {
        serveApk(2 * 1024 * 1024);
        final WifiDownloadInfo[] shown = new WifiDownloadInfo[1];
        downloader.addListener(new AbstractDownloadManager.DownloadListener() {
            @Override
            public void onDownloadChanged(WifiDownloadInfo info) {
                // As the ad view does for pop-up ads.
                if (info.getCurrentState() == 3) {
                    shown[0] = info;
                    DownloadNotifier.getInstance().notifyProgress((int) info.getDownloadId(), ad, 3, info.getCurrentPos(), info.getSize());
                }
            }
        });
        startDownload();
        awaitProgress();
        downloader.pause(ad.getPrimaryUrl());
        awaitState(3);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification((int) shown[0].getDownloadId());
        View view = notification.contentView.apply(context, new FrameLayout(context));
        String progress = ((TextView) view.findViewById(R.id.remote_download_progress_tv)).getText().toString();
        assertEquals(FileSizeFormatter.formatSize(shown[0].getCurrentPos()) + "/" + FileSizeFormatter.formatSize(2 * 1024 * 1024), progress);
        assertEquals(shown[0].getCurrentPos() * 100 / (2 * 1024 * 1024), ((ProgressBar) view.findViewById(R.id.remote_download_progress_pbr)).getProgress());
        TextView button = view.findViewById(R.id.remote_download_btn_tv);
        assertEquals(context.getString(R.string.notification_status_resume), button.getText().toString());

        button.performClick();
        awaitState(4);
    }

    @Test
    public void installHandsTheFileToTheInstallerAndTheInstallIsPosted() throws Exception {
        byte[] apk = serveApk(150 * 1024);
        startDownload();
        awaitState(4);

        assertTrue(downloader.install(context, ad.getPrimaryUrl()));

        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content", installer.getData().getScheme());
        assertEquals("com.elbebex.password.WifiAdFileProvider", installer.getData().getAuthority());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Cursor file = context.getContentResolver().query(installer.getData(), null, null, null, null);
        assertTrue(file.moveToFirst());
        assertEquals("tab app 2.apk", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        assertEquals(apk.length, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        file.close();

        final List<Object> posted = new ArrayList<>();
        EventBus.getInstance().addObserver(new Observer() {
            @Override
            public void update(Observable observable, Object event) {
                posted.add(event);
            }
        });
        PackageInfo app = new PackageInfo();
        app.packageName = ad.getAppPackage();
        shadowOf(context.getPackageManager()).installPackage(app);
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + ad.getAppPackage())));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        AdInstallEvent event = (AdInstallEvent) posted.get(0);
        assertEquals(ad.getAppPackage(), event.packageName);
        assertTrue(event.installed);
        assertEquals(5, downloader.getDownloadInfo(ad.getPrimaryUrl()).getCurrentState());
    }

    private byte[] serveApk(int size) {
        byte[] apk = new byte[size];
        new Random(size).nextBytes(apk);
        DownloadServer.serve(Uri.parse(ad.getPrimaryUrl()).getPath(), apk);
        return apk;
    }

    /**
     * The download the ad view starts for this ad.
     */
    private void startDownload() {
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
                return !changes.isEmpty() && changes.get(changes.size() - 1).getCurrentState() == state;
            }
        });
        return changes.get(changes.size() - 1);
    }

    private void awaitProgress() throws Exception {
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                for (WifiDownloadInfo info : changes) {
                    if (info.getCurrentState() == 2 && info.getCurrentPos() > 0) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private static byte[] read(File file) throws IOException {
        return readAll(new FileInputStream(file));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
