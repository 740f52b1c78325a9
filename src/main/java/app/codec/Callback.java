/*
 * Single-method result listener taking a result code, a message and an arbitrary data object.
 */
package app.codec;

public interface Callback {
    void onResult(int resultCode, String msg, Object data);
}
