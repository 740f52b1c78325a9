package downloader;

/**
 * What the host gives the SDK config about app downloads (AdSdkConfig.setDownloadHandler); the
 * TipsDownloadHandler kind adds the compliance tips of the download dialog.
 */
public interface DownloadHandler {
}
