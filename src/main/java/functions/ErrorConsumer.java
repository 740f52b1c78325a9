package functions;

/**
 * Takes the errors that app.errors.ErrorHandler reports to its global handler.
 */
public interface ErrorConsumer<T> {
    void accept(T value) throws Exception;
}
