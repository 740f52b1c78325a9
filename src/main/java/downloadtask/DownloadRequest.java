package downloadtask;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * What to download and where to: the link, the folder and file name, and what the file is.
 * Expire hours: an unfinished download older than this is dropped. Delete hours: a finished one
 * older than this is deleted with its file.
 */
public class DownloadRequest {
    private final Uri uri;
    private String dir;
    private String name;
    private String fileType;
    private String source;
    private int expireHours;
    private int deleteHours;
    private String packageName;
    private String md5;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    /**
     * A null folder means the app's own files folder.
     */
    public void setDestination(Context context, String dir, String name) {
        this.dir = dir != null ? dir : context.getFilesDir().getAbsolutePath();
        this.name = name;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setExpireHours(int expireHours) {
        this.expireHours = expireHours;
    }

    public void setDeleteHours(int deleteHours) {
        this.deleteHours = deleteHours;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * A new task for this request, waiting (status 190), with the given id.
     */
    public DownloadTask newTask(long id) {
        DownloadTask task = new DownloadTask();
        task.id = id;
        task.url = uri == null ? null : uri.toString();
        task.hint = dir;
        task.fileName = name;
        task.localPath = dir == null || name == null ? null : new File(dir, name).getAbsolutePath();
        task.sourceId = source;
        task.fileType = fileType;
        task.expireHours = expireHours;
        task.deleteHours = deleteHours;
        task.packageName = packageName;
        task.md5 = md5;
        task.status = DownloadTask.STATUS_PENDING;
        task.createTime = System.currentTimeMillis();
        return task;
    }
}
