/*
 * Download manager built on the downloadtask/filedownload Downloader, shared as a lazily created
 * singleton. enqueue turns a WifiDownloadInfo into a DownloadRequest for an .apk in the SDK's
 * download directory, first deleting any task with the same md5. One observer, registered in the
 * constructor, turns each downloader callback into a new WifiDownloadInfo filled from the task and
 * pushes it to listeners. The query methods build the same kind of record from tasks found by md5
 * or tag. toUiStatus converts the downloader's numeric status into the state code used in those
 * records, checking whether the app is already installed.
 */
package com.zennora.adsdk.download;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import downloadtask.DownloadQuery;
import downloadtask.DownloadRequest;
import downloadtask.DownloadTask;
import filedownload.DownloadObserver;
import filedownload.Downloader;
import core.AdSdkManager;
import wifi.ad.util.AdLog;
import utils.ApkChecker;

public class WifiDownloadManager extends AbstractDownloadManager<DownloadObserver> {

    /**
     * volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile WifiDownloadManager instance;
    public Downloader downloader;

    public WifiDownloadManager(Context context) {
        super(context);
        downloader = Downloader.getInstance(context);
        // Empty template. Each callback clones it, so each event delivers a separate object that
        // listeners can keep or change.
        final WifiDownloadInfo info = new WifiDownloadInfo();
        DownloadObserver listener = new DownloadObserver() {
            @Override
            public void onRemove(long id) {
                AdLog.info("WifiDownloadManager onRemove downloadId = " + id);
                publishInfo(fillInfo(info.clone(), id));
            }

            @Override
            public void onProgress(long id, long currentBytes, long totalBytes) {
                AdLog.info("WifiDownloadManager onProgress soFarBytes = " + currentBytes + " totalBytes = " + totalBytes);
                // Progress passes the callback's byte counts through, overriding the task's stored
                // counts. The other callbacks read the counts from the task.
                publishInfo(fillInfoWithProgress(info.clone(), id, currentBytes, totalBytes));
            }

            @Override
            public void onError(long id, Throwable error) {
                AdLog.info("WifiDownloadManager onError downloadId = " + id + " error = " + error.toString());
                publishInfo(fillInfo(info.clone(), id));
            }

            @Override
            public void onPause(long id) {
                AdLog.info("WifiDownloadManager onPause downloadId = " + id);
                publishInfo(fillInfo(info.clone(), id));
            }

            @Override
            public void onComplete(long id) {
                AdLog.info("WifiDownloadManager onComplete downloadId = " + id);
                publishInfo(fillInfo(info.clone(), id));
            }

            @Override
            public void onWaiting(long id) {
                AdLog.info("WifiDownloadManager onWaiting downloadId = " + id);
                publishInfo(fillInfo(info.clone(), id));
            }

            @Override
            public void onStart(long id) {
                AdLog.info("WifiDownloadManager onStart downloadId = " + id);
                publishInfo(fillInfo(info.clone(), id));
            }
        };
        // The observer is added once per constructed manager. Through getInstance that is once,
        // but each direct constructor call adds another.
        downloader.addObserver(listener);
    }

    /**
     * Only the first call's context is kept; later calls get the same instance whatever context
     * they pass.
     */
    public static WifiDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WifiDownloadManager.class) {
                if (instance == null) {
                    instance = new WifiDownloadManager(context);
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized long enqueue(WifiDownloadInfo wifiDownloadInfo) {
        // A null info throws, and an empty url returns -1 without touching the downloader. The
        // name falls back to "app" and always ends in .apk: null gives app.apk, "Game" gives
        // Game.apk, and "Game.apk" is kept as is.
        if (wifiDownloadInfo == null)
            throw new NullPointerException("WifiDownloadInfo is null");

        String downloadUrl = wifiDownloadInfo.getDownloadUrl();
        if (TextUtils.isEmpty(downloadUrl)) return -1;
        String name = wifiDownloadInfo.getName();
        if (TextUtils.isEmpty(name)) {
            name = "app";
        }
        if (!name.endsWith(".apk")) {
            name += ".apk";
        }

        final DownloadRequest request = new DownloadRequest(Uri.parse(downloadUrl));
        String dir = AdSdkManager.getInstance().getConfig().getStorage().getDownloadDir();
        request.setDestination(context, dir, name);
        request.setFileType("apk");
        request.setSource("native");
        request.setExpireHours(72);
        request.setDeleteHours(168);
        request.setPackageName(wifiDownloadInfo.getPackageName());
        request.setMd5(wifiDownloadInfo.getDownloadMd5());
        // Drop an earlier task for the same file before enqueueing again
        final long downloadId = downloader.getDownloadId(wifiDownloadInfo.getDownloadMd5());
        // Only a positive id counts as an existing task. Deleting it makes the md5 lookup resolve
        // to the new request.
        if (downloadId > 0) {
            downloader.delete(downloadId);
        }
        // Returns the downloader's id for the new task. ProxyDownloadManager treats a positive id
        // as acceptance.
        return downloader.enqueue(request);
    }

    @Override
    public WifiDownloadInfo getDownloadInfo(String downloadMd5) {
        // Returns null when no task matches. The record has the id, byte counts, name, package and
        // state, but no md5, url or path.
        long downloadId = downloader.getDownloadId(downloadMd5);
        DownloadTask task = downloader.getTask(downloadId);
        if (task != null) {
            AdLog.info("initDownload getDownloadInfo task != null packageName = " + task.getPackageName() + "downloadMd5 = " + downloadMd5);
            int uiStatus = toUiStatus(task.getStatus(), task.getPackageName());
            WifiDownloadInfo downloadInfo = new WifiDownloadInfo.Builder()
                    .setDownloadId2(task.getId())
                    .setSize2(task.getTotalBytes())
                    .setCurrentPos2(task.getCurrentBytes())
                    .setName2(task.getName())
                    .setPackageName2(task.getPackageName())
                    .setCurrentState2(uiStatus)
                    .build();
            return downloadInfo;
        } else {
            AdLog.info("initDownload getDownloadInfo task = null downloadMd5 = " + downloadMd5);
        }
        return null;
    }

    @Override
    public List<WifiDownloadInfo> getDownloadInfosByTag(String tag) {
        DownloadQuery query = new DownloadQuery();
        query.setTag(tag);
        List<DownloadTask> tasks = downloader.queryTasks(query);
        // Returns null rather than an empty list when nothing matches, so callers must check for
        // null.
        if (tasks == null || tasks.size() == 0) {
            AdLog.info("WifiDownloadManager getDownloadInfo fail by tag = " + tag);
            return null;
        }
        ArrayList<WifiDownloadInfo> list = new ArrayList<>();
        for (DownloadTask task : tasks) {
            int status = toUiStatus(task.getStatus(), task.getPackageName());
            WifiDownloadInfo wifiDownloadInfo = new WifiDownloadInfo.Builder()
                    .setDownloadId2(task.getId())
                    .setSize2(task.getTotalBytes())
                    .setCurrentPos2(task.getCurrentBytes())
                    .setName2(task.getName())
                    .setPackageName2(task.getPackageName())
                    .setCurrentState2(status)
                    .build();
            list.add(wifiDownloadInfo);
        }
        return list;
    }

    @Override
    public boolean install(Context context, String downloadMd5) {
        AdLog.info("WifiDownloadManager install downloadMd5 = " + downloadMd5);
        // Installs only when the task exists, its status is exactly 200, it has a file Uri and
        // that file is on disk. Statuses 500 and 501, which toUiStatus also reports as state 4 or
        // 5, return false here.
        long downloadId = downloader.getDownloadId(downloadMd5);
        DownloadTask task = downloader.getTask(downloadId);
        if (task == null)
            return false;
        int status = task.getStatus();
        if (status != 200) {
            return false;
        }
        Uri uri = task.getFileUri();
        if (uri == null)
            return false;
        String path = uri.getPath();
        File file = new File(path);
        if (!file.exists())
            return false;
        AdLog.info("WifiDownloadManager install 2 downloadMd5 = " + downloadMd5);
        return installApk(file);
    }

    @Override
    public void pause(String downloadMd5) {
        // The id from the md5 lookup is passed on without a check.
        long downloadId = downloader.getDownloadId(downloadMd5);
        downloader.pause(downloadId);
    }

    @Override
    public void resume(String downloadMd5) {
        long downloadId = downloader.getDownloadId(downloadMd5);
        downloader.resume(downloadId);
    }

    @Override
    public synchronized void addListener(DownloadListener downloadListener) {
        registerListener(downloadListener);
    }

    @Override
    public void remove(String downloadMd5) {
        long downloadId = downloader.getDownloadId(downloadMd5);
        downloader.remove(downloadId);
    }

    @Override
    public synchronized void removeListener(DownloadListener downloadListener) {
        unregisterListener(downloadListener);
    }

    public final void publishInfo(WifiDownloadInfo downloadInfo) {
        if (downloadInfo != null)
            notifyListeners(downloadInfo);
    }

    public final WifiDownloadInfo fillInfo(WifiDownloadInfo info, final long downloadId) {
        // -1 for both byte counts means the task's stored counts are used.
        return fillInfoWithProgress(info, downloadId, -1, -1);
    }

    public final WifiDownloadInfo fillInfoWithProgress(WifiDownloadInfo info, final long downloadId, long currentBytes, long totalBytes) {
        final DownloadTask task = downloader.getTask(downloadId);
        if (task != null) {
            AdLog.info("fillDownloadInfo task != null packageName = " + task.getPackageName()
                    + "downloadMd5 = " + task.getMd5() + " status = " + task.getStatus());
            info.setDownloadId(task.getId());
            // For example, onProgress(7, 512, 2048) gives size 2048 and currentPos 512, so
            // getProgress returns 0.25.
            info.setSize(totalBytes == -1 ? task.getTotalBytes() : totalBytes);
            info.setCurrentPos(currentBytes == -1 ? task.getCurrentBytes() : currentBytes);
            info.setDownloadMd5(task.getMd5());
            info.setDownloadUrl(task.getUrl().toString());
            info.setName(task.getName());
            info.setPackageName(task.getPackageName());
            int uiStatus = toUiStatus(task.getStatus(), task.getPackageName());
            info.setCurrentState(uiStatus);

            return info;
        } else {
            AdLog.info("fillDownloadInfo task = null downloadId = " + downloadId);
        }

        // With no task, only the id and state 0 are set, and every other field keeps the
        // template's empty values.
        info.setDownloadId(downloadId);
        info.setCurrentState(0);
        return info;
    }

    // Maps the downloader's status codes to WifiDownloadInfo states
    public final int toUiStatus(int downloadStatus, String packageName) {
        // Several downloader codes share one state: 191 and 192 both give 2, and 188 and 193 both
        // give 3. Any code not listed, such as 400, gives 0. A code of 200 gives 4 for an app that
        // is not installed.
        switch (downloadStatus) {
            case 200:
            case 500:
            case 501:
                if (!TextUtils.isEmpty(packageName)) {
                    AdLog.info("initDownload ApkChecker.isApkInstalled" + " context = " + context + " packageName = " + packageName + " status = " + downloadStatus);
                    // Only with a package name can a finished download show as installed (5). This
                    // check runs on every status conversion of such a task.
                    boolean isInstalled = ApkChecker.isApkInstalled(context, packageName);
                    if (isInstalled) {
                        AdLog.info("initDownload app is download success and installed,update status to STATUS_INSTALLED");
                        return 5;
                    } else {
                        AdLog.info("initDownload app is download success but not installed,update status to STATUS_DOWNLOADED");
                        return 4;
                    }
                }
                return 4;

            case 190:
                return 1;
            case 189:
            case 191:
            case 192:
                return 2;
            case 188:
            case 193:
                return 3;
            case 491:
                return 6;
        }
        return 0;
    }
}
