package downloader;

import feed.DownloadTipsInfo;

/**
 * A download handler with compliance tips: the download confirm dialog shows them.
 */
public interface TipsDownloadHandler extends DownloadHandler {

    DownloadTipsInfo getDownloadTips();
}
