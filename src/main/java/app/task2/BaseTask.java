/*
 * Abstract Runnable base whose nested TaskCallback interface declares no methods.
 */
package app.task2;

public abstract class BaseTask implements Runnable {
    public interface TaskCallback {
    }
}
