package com.fentatia.player;

import android.os.SystemClock;

/**
 * The clock the player measures intervals with (time since boot, in ms). Tests hand in their own.
 */
public class SystemTimeProvider {
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
