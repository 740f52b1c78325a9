package result;

/**
 * A result of the app's data requests; KeyedResult is one tied to a key.
 */
public abstract class BaseResult<T> {
}
