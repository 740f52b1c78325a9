package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the main looper for the one-second ticks of a countdown; the owner overrides
 * handleMessage.
 */
public class CountdownHandler extends Handler {
    public CountdownHandler() {
        super(Looper.getMainLooper());
    }
}
