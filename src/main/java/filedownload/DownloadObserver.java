package filedownload;

/**
 * Told about each change of a download, on the main thread.
 */
public interface DownloadObserver {
    void onRemove(long id);

    void onProgress(long id, long currentBytes, long totalBytes);

    void onError(long id, Throwable error);

    void onPause(long id);

    void onComplete(long id);

    void onWaiting(long id);

    void onStart(long id);
}
