package callback;

import java.util.List;

/**
 * The outcome of loading ads for an ad place.
 */
public interface AdCallback<T> {
    void onFail(String code, String msg);

    void onSuccess(List<T> ads);
}
