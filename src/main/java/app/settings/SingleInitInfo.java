/*
 * Process-wide holder for how the SDK was started: a mode and source recorded by initOnce, plus
 * the boot time taken from WkBootInfo. getInstance builds the single instance lazily under the
 * class lock.
 */
package app.settings;

import android.text.TextUtils;

import com.elbebex.core.WkBootInfo;

public class SingleInitInfo {
    public static volatile SingleInitInfo instance = null;

    public int mode = 0;

    public String source;

    public static SingleInitInfo getInstance() {
        if (instance == null) {
            synchronized (SingleInitInfo.class) {
                if (instance == null) {
                    instance = new SingleInitInfo();
                }
            }
        }

        return instance;
    }

    public String getSource() {
        // A null or empty source is replaced by "undefined" and kept, so later calls also return
        // that string.
        if (TextUtils.isEmpty(source)) {
            source = "undefined";
        }
        return source;
    }

    public long getBootTime() {
        return WkBootInfo.getInstance().getBootTime();
    }

    public int getMode() {
        return mode;
    }

    // Only the first call with a non-zero mode takes effect.
    public void initOnce(int mode, String source) {
        // A call that passes mode 0 leaves mode at 0, so a later call can still set both fields.
        if (this.mode == 0) {
            synchronized (SingleInitInfo.class) {
                if (this.mode == 0) {
                    this.mode = mode;
                    this.source = source;
                }
            }
        }
    }
}
