package task;

/**
 * A running load of ads: once cancelled, its outcome reaches no one.
 */
public class AdTask {
    public final String taskId;
    public volatile boolean cancelled;

    public AdTask(String taskId) {
        this.taskId = taskId;
    }

    public void cancel() {
        cancelled = true;
    }
}
