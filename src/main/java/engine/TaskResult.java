package engine;

/**
 * The value a task gave, null when it gave none or failed.
 */
public final class TaskResult {
    private final Object value;

    public TaskResult(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
