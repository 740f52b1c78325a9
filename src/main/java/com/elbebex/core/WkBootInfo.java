/*
 * Works out the process start time by taking the process's elapsed uptime away from the current
 * wall-clock time.
 */
package com.elbebex.core;

import android.os.Process;
import android.os.SystemClock;

/**
 * When the app's process started, as wall-clock ms.
 */
public class WkBootInfo {
    private static final WkBootInfo instance = new WkBootInfo();

    public static WkBootInfo getInstance() {
        return instance;
    }

    public long getBootTime() {
        // With now=1,000,000, elapsedRealtime=50,000 and start=20,000, the result is 970,000.
        return System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
    }
}
