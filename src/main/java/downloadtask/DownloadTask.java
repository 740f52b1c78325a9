/*
 * Extends the downloader's record with status, progress and what the file is, and converts a task
 * to and from JSON for storage. toJson writes the fields of both the base record and this class
 * under their field names, and fromJson reads the same names back into a new task, giving null for
 * missing strings and 0 for missing numbers. The getters turn the stored link and path into Uri
 * values.
 */
package downloadtask;

import android.net.Uri;

import com.elbebex.dm.task.DownloadInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * One download the downloader keeps: its record, its status and how far it got. Status codes:
 * 190 waiting, 192 running, 193 paused, 200 done, 491 failed.
 */
public class DownloadTask extends DownloadInfo {
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_ERROR = 491;

    /**
     * Volatile so a read from any thread sees the latest write of each field; status and bytes are
     * not read together as one step.
     */
    public volatile int status;
    public volatile long currentBytes;
    public String packageName;
    public String md5;
    public String fileType;
    public int expireHours;
    public int deleteHours;
    /**
     * Milliseconds from currentTimeMillis, set when a request makes the task.
     */
    public long createTime;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public String getName() {
        return fileName;
    }

    public Uri getFileUri() {
        // The stored path turned into a file Uri; no path gives null.
        return localPath == null ? null : Uri.fromFile(new File(localPath));
    }

    public String getMd5() {
        return md5;
    }

    public Uri getUrl() {
        // Uri.parse does not check the text, so any stored link gives a Uri.
        return url == null ? null : Uri.parse(url);
    }

    public JSONObject toJson() throws JSONException {
        // JSONObject.put with a null value leaves the key out, so null strings are not written,
        // and fromJson's null defaults bring them back as null.
        return new JSONObject()
                .put("id", id)
                .put("fileName", fileName)
                .put("url", url)
                .put("hint", hint)
                .put("extra", extra)
                .put("sourceId", sourceId)
                .put("localPath", localPath)
                .put("allowedNetworkTypes", allowedNetworkTypes)
                .put("totalBytes", totalBytes)
                .put("status", status)
                .put("currentBytes", currentBytes)
                .put("packageName", packageName)
                .put("md5", md5)
                .put("fileType", fileType)
                .put("expireHours", expireHours)
                .put("deleteHours", deleteHours)
                .put("createTime", createTime);
    }

    public static DownloadTask fromJson(JSONObject json) {
        DownloadTask task = new DownloadTask();
        task.id = json.optLong("id");
        task.fileName = json.optString("fileName", null);
        task.url = json.optString("url", null);
        task.hint = json.optString("hint", null);
        task.extra = json.optString("extra", null);
        task.sourceId = json.optString("sourceId", null);
        task.localPath = json.optString("localPath", null);
        task.allowedNetworkTypes = json.optInt("allowedNetworkTypes");
        task.totalBytes = json.optLong("totalBytes");
        // A missing status reads as 0, which matches none of the status codes above.
        task.status = json.optInt("status");
        task.currentBytes = json.optLong("currentBytes");
        task.packageName = json.optString("packageName", null);
        task.md5 = json.optString("md5", null);
        task.fileType = json.optString("fileType", null);
        task.expireHours = json.optInt("expireHours");
        task.deleteHours = json.optInt("deleteHours");
        task.createTime = json.optLong("createTime");
        return task;
    }
}
