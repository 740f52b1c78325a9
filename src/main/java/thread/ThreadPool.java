package thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared pool of background threads.
 */
public final class ThreadPool {
    private static final TaskExecutor EXECUTOR = new TaskExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "pool-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }));

    private ThreadPool() {
    }

    public static TaskExecutor getExecutor() {
        return EXECUTOR;
    }

    public static final class TaskExecutor {
        private final ExecutorService service;

        TaskExecutor(ExecutorService service) {
            this.service = service;
        }

        public void execute(Runnable task) {
            service.execute(task);
        }
    }
}
