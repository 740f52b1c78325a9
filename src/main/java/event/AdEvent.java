package event;

/**
 * An event the SDK posts on its EventBus for the views that observe it.
 */
public abstract class AdEvent {
}
