/*
 * Keeps one TaskExecutor for the whole app, backed by a cached thread pool that starts threads as
 * needed and reuses idle ones.
 */
package thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared background threads: work handed to the executor runs off the main thread.
 */
public final class ThreadPool {

    private static final TaskExecutor EXECUTOR = new TaskExecutor();

    private ThreadPool() {
    }

    public static TaskExecutor getExecutor() {
        return EXECUTOR;
    }

    public static final class TaskExecutor {
        private final AtomicInteger count = new AtomicInteger();
        private final ExecutorService service = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                // The atomic counter names the threads pool-task-1, pool-task-2 and so on. They
                // are daemon threads, so they do not keep the process alive.
                Thread thread = new Thread(runnable, "pool-task-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });

        public void execute(Runnable task) {
            service.execute(task);
        }
    }
}
