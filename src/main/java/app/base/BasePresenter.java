package app.base;

/**
 * Base of the screens' presenters.
 */
public abstract class BasePresenter {
}
