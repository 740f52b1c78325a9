package com.elbebex.dm.task;

/**
 * The download manager's record of one download: what was asked for (url, hint, network types,
 * source, extra) and where it went (file name, local path, total size).
 */
public class DownloadInfo {
    public long id;
    public String fileName;
    public String url;
    /**
     * The destination asked for: the folder the file goes to.
     */
    public String hint;
    public String extra;
    public String sourceId;
    public String localPath;
    public int allowedNetworkTypes;
    public long totalBytes;
}
