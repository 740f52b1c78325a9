package engine;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's background tasks one at a time, in the order they were given, on one worker
 * thread; a task's result can be handed to a callback.
 */
public final class TaskEngine {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private TaskEngine() {
    }

    /**
     * Queues the task; the callback, when given, gets its result (or a null result when it threw).
     */
    public static <T> void run(final TaskCallback<T> task, final ResultCallback callback) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                Object value = null;
                try {
                    value = task.execute(new TaskParams());
                } catch (RuntimeException e) {
                    util.LogUtil.logException(e);
                }
                if (callback != null) {
                    callback.onResult(new TaskResult(value));
                }
            }
        });
    }

    /**
     * One piece of background work and the value it gives.
     */
    public interface TaskCallback<T> {
        T execute(TaskParams params);
    }

    /**
     * What a task is given when it runs.
     */
    public static final class TaskParams {
    }

    public interface ResultCallback {
        void onResult(TaskResult result);
    }
}
