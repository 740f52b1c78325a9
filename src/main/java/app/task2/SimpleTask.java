/*
 * Abstract BaseTask subtype that adds no members; concrete subclasses still implement run.
 */
package app.task2;

public abstract class SimpleTask extends BaseTask {
}
