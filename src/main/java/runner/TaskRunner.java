package runner;

import android.os.Handler;
import android.os.Looper;

import engine.TaskEngine;
import engine.TaskResult;

/**
 * Hands tasks to the TaskEngine.
 */
public final class TaskRunner {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void submit(TaskEngine.TaskCallback<?> task) {
        TaskEngine.run(task, null);
    }

    /**
     * Runs the task and gives its result to the callback, on the main thread when onMainThread is
     * true, else on the engine's thread.
     */
    public static void execute(TaskEngine.TaskCallback<?> task, final boolean onMainThread, final TaskEngine.ResultCallback callback) {
        TaskEngine.run(task, new TaskEngine.ResultCallback() {
            @Override
            public void onResult(final TaskResult result) {
                if (!onMainThread) {
                    callback.onResult(result);
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        });
    }
}
