/*
 * Base for the SDK's download managers. Subclasses implement queueing, lookup, pause, resume,
 * removal and install, keyed by a download's md5. This class keeps the listener list, opens links
 * and starts the system package installer for a finished file. Subclasses call notifyListeners to
 * push each WifiDownloadInfo change to every registered DownloadListener.
 */
package com.zennora.adsdk.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import wifi.ad.util.AdLog;
import wifi.ad.util.ScreenUtil;

public abstract class AbstractDownloadManager<CURRENT_DOWNLOAD_OBSERVER> {

    public final Context context;
    /**
     * registerListener skips a listener already present by equals, so each listener is notified at
     * most once per change.
     */
    public ArrayList<DownloadListener> listeners = new ArrayList<>();

    public AbstractDownloadManager(Context context) {
        this.context = context;
    }

    public abstract void addListener(DownloadListener downloadListener);

    public abstract long enqueue(WifiDownloadInfo wifiDownloadInfo);

    public abstract WifiDownloadInfo getDownloadInfo(String downloadMd5);

    public abstract List<WifiDownloadInfo> getDownloadInfosByTag(String tag);

    public abstract boolean install(Context context, String downloadMd5);

    public void openLink(Context context, String url) {
        // An empty url or a null context does nothing.
        if (!TextUtils.isEmpty(url) && context != null) {
            ScreenUtil.openUrl(context, url);
        }
    }

    public abstract void pause(String downloadMd5);

    public abstract void resume(String downloadMd5);

    public void registerListener(DownloadListener downloadListener) {
        if (!listeners.contains(downloadListener)) {
            listeners.add(downloadListener);
        }
    }

    public abstract void remove(String downloadMd5);

    public abstract void removeListener(DownloadListener downloadListener);

    public void unregisterListener(DownloadListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public boolean installApk(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed because context may be an application context, which cannot start
            // an activity without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N a file Uri cannot be handed to another app. The file is shared
                // through a FileProvider instead, whose authority must be this package name plus
                // ".WifiAdFileProvider", and the installer is granted read permission.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".WifiAdFileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            AdLog.info("AbstractDownload install file = " + file.getAbsolutePath());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void notifyListeners(final WifiDownloadInfo wifiDownloadInfo) {
        for (DownloadListener listener : listeners) {
            listener.onDownloadChanged(wifiDownloadInfo);
        }
    }

    public interface DownloadListener {
        void onDownloadChanged(WifiDownloadInfo downloadInfo);
    }
}
