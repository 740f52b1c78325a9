/*
 * Result carrying a key, which may be null, fixed at construction.
 */
package keyed;

import result.BaseResult;

import io.reactivex.annotations.Nullable;

public abstract class KeyedResult<K, T> extends BaseResult<T> {

    public final K key;
    public KeyedResult(@Nullable K key) {
        this.key = key;
    }
}
