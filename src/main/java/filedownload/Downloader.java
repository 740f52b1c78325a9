/*
 * Keeps download records in a TreeMap keyed by id and mirrors each one as JSON in
 * SharedPreferences under its id string, next to a "next_id" counter. enqueue and resume mark a
 * task pending and hand a Transfer to a two-thread pool; the Transfer marks it running, streams
 * the bytes, then ends in success or error, or in stopped() when pause or delete changed the
 * status mid-run. The task's status is the shared signal between caller threads and transfer
 * threads: it changes under the Downloader lock, and the copy loop checks it before every write.
 * Every event goes through notifyObservers, which posts it to the main looper, and construction
 * runs load() before anything else.
 */
package filedownload;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.download.util.DirUtils;
import downloadtask.DownloadQuery;
import downloadtask.DownloadRequest;
import downloadtask.DownloadTask;

/**
 * Downloads files over HTTP into the folder each request names, two at a time, and keeps a record
 * of each download across restarts. A download is read in chunks and its observers hear of each
 * chunk; a paused or failed one resumes where its file ends (an HTTP Range request). Observers are
 * told on the main thread.
 */
public class Downloader {

    /**
     * Observers hear of the progress once per chunk of this many bytes, and at the end.
     */
    public static final int CHUNK_SIZE = 64 * 1024;

    /**
     * Set only by getInstance; calling the constructor directly makes a separate instance with its
     * own thread pool over the same preferences file.
     */
    public static Downloader instance;

    /**
     * Holds one JSON string per task plus the long "next_id"; load() skips values that are not
     * strings, so the counter is never parsed as a task.
     */
    private final SharedPreferences store;
    /**
     * TreeMap iterates ids in ascending order, so getDownloadId and queryTasks walk the lowest id
     * first. Guarded by the Downloader lock.
     */
    private final Map<Long, DownloadTask> tasks = new TreeMap<>();
    /**
     * Copy-on-write lets the main-thread loop in notifyObservers iterate while another thread adds
     * an observer.
     */
    private final List<DownloadObserver> observers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * With two threads, at most two transfers copy bytes at once; the rest wait in the pool's
     * queue with status pending.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "downloader");
            thread.setDaemon(true);
            return thread;
        }
    });

    public Downloader(Context context) {
        store = context.getApplicationContext().getSharedPreferences("file_downloads", Context.MODE_PRIVATE);
        // Runs in the constructor, before the instance is published, so it fills the map without
        // taking the lock.
        load();
    }

    public static synchronized Downloader getInstance(Context context) {
        if (instance == null) {
            instance = new Downloader(context);
        }
        return instance;
    }

    public void addObserver(DownloadObserver observer) {
        // The contains check keeps an observer added twice from hearing each event twice.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * The id of the latest download with this md5, or -1.
     */
    public synchronized long getDownloadId(String md5) {
        // The loop does not stop at the first match. Because ids ascend, matches at ids 3 and 7
        // give 7. A null md5 gives -1.
        long id = -1;
        if (md5 != null) {
            for (DownloadTask task : tasks.values()) {
                if (md5.equals(task.md5)) {
                    id = task.id;
                }
            }
        }
        return id;
    }

    public synchronized DownloadTask getTask(long id) {
        return tasks.get(id);
    }

    public synchronized List<DownloadTask> queryTasks(DownloadQuery query) {
        List<DownloadTask> list = new ArrayList<>();
        for (DownloadTask task : tasks.values()) {
            // A null query or a null tag returns every download; otherwise the tag is compared
            // with sourceId.
            if (query == null || query.getTag() == null || query.getTag().equals(task.sourceId)) {
                list.add(task);
            }
        }
        return list;
    }

    /**
     * Records the download and starts it as soon as a thread is free. Returns its id.
     */
    public long enqueue(DownloadRequest request) {
        DownloadTask task;
        synchronized (this) {
            // The counter is bumped before the task is built: on the first ever call the default 1
            // is read and 2 is stored.
            long id = store.getLong("next_id", 1);
            store.edit().putLong("next_id", id + 1).apply();
            task = request.newTask(id);
            // Put comes before save because save writes only tasks that are in the map.
            tasks.put(id, task);
            save(task);
        }
        // WAITING is posted before the transfer can post START, and main-looper posts run in
        // order, so observers hear them in that order.
        notifyObservers(Event.WAITING, task.id, null);
        executor.execute(new Transfer(task));
        return task.id;
    }

    /**
     * A waiting or running download stops where it is.
     */
    public void pause(long id) {
        boolean waiting;
        synchronized (this) {
            DownloadTask task = tasks.get(id);
            if (task == null || (task.status != DownloadTask.STATUS_PENDING && task.status != DownloadTask.STATUS_RUNNING)) {
                return;
            }
            // A pending task has no transfer writing yet, so its queued Transfer will see PAUSED
            // and return without events; that is why PAUSE is sent here. A running transfer sees
            // the change in its copy loop and reports it through stopped().
            waiting = task.status == DownloadTask.STATUS_PENDING;
            task.status = DownloadTask.STATUS_PAUSED;
            save(task);
        }
        // A running transfer tells of the pause itself once it has stopped writing.
        if (waiting) {
            notifyObservers(Event.PAUSE, id, null);
        }
    }

    /**
     * A paused or failed download goes on from where its file ends.
     */
    public void resume(long id) {
        DownloadTask task;
        synchronized (this) {
            task = tasks.get(id);
            if (task == null || (task.status != DownloadTask.STATUS_PAUSED && task.status != DownloadTask.STATUS_ERROR)) {
                return;
            }
            // If the old transfer of this task is still copying, it sees PENDING, breaks, and in
            // stopped() does nothing. The new Transfer waits on the task's lock until then and
            // continues from the file's length.
            task.status = DownloadTask.STATUS_PENDING;
            save(task);
        }
        notifyObservers(Event.WAITING, id, null);
        executor.execute(new Transfer(task));
    }

    /**
     * Stops the download and drops it with its file.
     */
    public void remove(long id) {
        delete(id);
    }

    /**
     * Drops the download's record and its file; a running transfer stops.
     */
    public void delete(long id) {
        DownloadTask task;
        synchronized (this) {
            // Removing the task from the map first means save() ignores it, so a transfer still
            // running cannot write the record back.
            task = tasks.remove(id);
            if (task == null) {
                return;
            }
            task.status = 0;
            store.edit().remove(String.valueOf(id)).apply();
        }
        // A transfer still writing deletes the file again in stopped(), once it finds the task
        // gone from the map.
        deleteFile(task);
        notifyObservers(Event.REMOVE, id, null);
    }

    private void load() {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            if (!(entry.getValue() instanceof String)) {
                continue;
            }
            DownloadTask task;
            try {
                task = DownloadTask.fromJson(new JSONObject((String) entry.getValue()));
            } catch (JSONException e) {
                continue;
            }
            // Example: expireHours 24 and a record created 30 hours ago that did not succeed means
            // the record and its file are dropped. A successful record is dropped only by
            // deleteHours.
            long age = now - task.createTime;
            boolean done = task.status == DownloadTask.STATUS_SUCCESS;
            if ((!done && task.expireHours > 0 && age > task.expireHours * 3600000L)
                    || (task.deleteHours > 0 && age > task.deleteHours * 3600000L)) {
                store.edit().remove(entry.getKey()).apply();
                deleteFile(task);
                continue;
            }
            // The transfer of a download that was waiting or running died with the process.
            if (task.status == DownloadTask.STATUS_PENDING || task.status == DownloadTask.STATUS_RUNNING) {
                task.status = DownloadTask.STATUS_PAUSED;
            }
            // The transfer does not save per chunk, so the stored byte count can lag the file; the
            // file's length is taken instead.
            task.currentBytes = fileLength(task);
            tasks.put(task.id, task);
        }
    }

    private synchronized void save(DownloadTask task) {
        // The identity check keeps a task that was deleted or replaced in the map from being
        // stored again.
        if (tasks.get(task.id) != task) {
            return;
        }
        try {
            store.edit().putString(String.valueOf(task.id), task.toJson().toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static long fileLength(DownloadTask task) {
        return task.localPath == null ? 0 : new File(task.localPath).length();
    }

    private static void deleteFile(DownloadTask task) {
        if (task.localPath != null) {
            new File(task.localPath).delete();
        }
    }

    private enum Event {WAITING, START, PROGRESS, PAUSE, COMPLETE, ERROR, REMOVE}

    private void notifyObservers(final Event event, final long id, final Object detail) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Progress that arrives after the download stopped or ended is old news.
                if (event == Event.PROGRESS) {
                    // This runs on the main thread and briefly takes the Downloader lock.
                    DownloadTask task = getTask(id);
                    if (task == null || task.status != DownloadTask.STATUS_RUNNING) {
                        return;
                    }
                }
                for (DownloadObserver observer : observers) {
                    switch (event) {
                        case WAITING:
                            observer.onWaiting(id);
                            break;
                        case START:
                            observer.onStart(id);
                            break;
                        case PROGRESS:
                            // For PROGRESS, detail is {currentBytes, totalBytes}, and totalBytes
                            // is -1 when the server gave no length.
                            long[] bytes = (long[]) detail;
                            observer.onProgress(id, bytes[0], bytes[1]);
                            break;
                        case PAUSE:
                            observer.onPause(id);
                            break;
                        case COMPLETE:
                            observer.onComplete(id);
                            break;
                        case ERROR:
                            observer.onError(id, (Throwable) detail);
                            break;
                        case REMOVE:
                            observer.onRemove(id);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Moves one download's bytes from the server to its file, on a download thread.
     */
    private final class Transfer implements Runnable {
        private final DownloadTask task;

        Transfer(DownloadTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            // One transfer per download at a time: a resumed one waits for the paused one to end.
            synchronized (task) {
                // Locks are taken task first, then Downloader. pause, resume and delete take only
                // the Downloader lock, so no cycle forms.
                synchronized (Downloader.this) {
                    // A Transfer queued for a task that was paused, deleted or already picked up
                    // returns here without any event.
                    if (task.status != DownloadTask.STATUS_PENDING) {
                        return;
                    }
                    task.status = DownloadTask.STATUS_RUNNING;
                    save(task);
                }
                notifyObservers(Event.START, task.id, null);
                try {
                    transfer();
                } catch (IOException | RuntimeException e) {
                    synchronized (Downloader.this) {
                        // A failure after pause or delete, such as a broken read, counts as a stop
                        // and not as an error.
                        if (task.status != DownloadTask.STATUS_RUNNING) {
                            stopped();
                            return;
                        }
                        task.status = DownloadTask.STATUS_ERROR;
                        // The error keeps the partial file, so resume asks for the rest with a
                        // Range header.
                        task.currentBytes = fileLength(task);
                        save(task);
                    }
                    notifyObservers(Event.ERROR, task.id, e);
                }
            }
        }

        private void transfer() throws IOException {
            if (task.url == null || task.localPath == null) {
                throw new IOException("no link or no destination");
            }
            File file = new File(task.localPath);
            DirUtils.ensureDir(file.getParent());
            // With 1000 bytes already on disk, the header becomes "bytes=1000-".
            long have = file.length();
            HttpURLConnection conn = (HttpURLConnection) new URL(task.url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (have > 0) {
                conn.setRequestProperty("Range", "bytes=" + have + "-");
            }
            try {
                int code = conn.getResponseCode();
                long length = conn.getContentLengthLong();
                boolean append;
                // 206 with a partial file appends to it. 200 rewrites the file from zero. Any
                // other status, including 206 for an empty file, fails the transfer.
                if (code == HttpURLConnection.HTTP_PARTIAL && have > 0) {
                    append = true;
                } else if (code == HttpURLConnection.HTTP_OK) {
                    // The server sends the whole file again.
                    append = false;
                    have = 0;
                } else {
                    throw new IOException("HTTP " + code + " for " + task.url);
                }
                // For a 206 the content length is only the remainder: 1000 bytes on disk plus a
                // length of 4000 gives a total of 5000.
                long total = length < 0 ? -1 : have + length;
                task.totalBytes = total;
                task.currentBytes = have;
                InputStream in = conn.getInputStream();
                FileOutputStream out = new FileOutputStream(file, append);
                try {
                    byte[] buffer = new byte[8192];
                    long reported = have;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        // The status is checked before each write, so after a pause or delete at
                        // most one more read of up to 8192 bytes happens, and it is not written.
                        if (task.status != DownloadTask.STATUS_RUNNING) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        have += n;
                        task.currentBytes = have;
                        // With reads of 8192 bytes, progress is posted about every eight reads. A
                        // last chunk under 64 KiB gets no PROGRESS; COMPLETE follows it.
                        if (have - reported >= CHUNK_SIZE) {
                            reported = have;
                            notifyObservers(Event.PROGRESS, task.id, new long[]{have, total});
                        }
                    }
                } finally {
                    out.close();
                    in.close();
                }
            } finally {
                conn.disconnect();
            }
            synchronized (Downloader.this) {
                if (task.status != DownloadTask.STATUS_RUNNING) {
                    stopped();
                    return;
                }
                // A short body with a known total throws inside the lock. run() catches it and the
                // task becomes ERROR, keeping the file so it can be resumed.
                if (task.totalBytes >= 0 && have != task.totalBytes) {
                    throw new IOException("got " + have + " of " + task.totalBytes + " bytes");
                }
                // When no length was given, the bytes received become the final size.
                task.totalBytes = have;
                task.status = DownloadTask.STATUS_SUCCESS;
                save(task);
            }
            notifyObservers(Event.COMPLETE, task.id, null);
        }

        /**
         * The transfer ended because the download was paused or dropped while it ran.
         */
        private void stopped() {
            // The file's length is re-read because currentBytes may include a read that was not
            // written.
            task.currentBytes = fileLength(task);
            if (task.status == DownloadTask.STATUS_PAUSED) {
                save(task);
                notifyObservers(Event.PAUSE, task.id, null);
            } else if (tasks.get(task.id) != task) {
                deleteFile(task);
            }
        }
    }
}
