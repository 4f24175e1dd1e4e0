package com.solrotix.droid.tc.util;

/**
 * Simple time flood utility useful for making sure an operation is
 * not performed more than once per a given time sequence
 */
public class TimeThrottle {

    private long mLastMillis;
    private long mThrottle;

    public TimeThrottle(final long tolerance) {
        this.mThrottle = tolerance;
    }

    /**
     * Checks to see if the current time falls within the throttle tolerance
     * @return boolean
     */
    public boolean isWithinTolerance() {
        final long currentTime = System.currentTimeMillis();
        // True only when strictly more than mThrottle ms have passed since the last
        // updateTimestamp(): with throttle 1000 and last 5000, 6000 is false and 6001 is true.
        // Before any update it is true. The check records nothing, so the caller must call
        // updateTimestamp() itself.
        return currentTime > this.mLastMillis + this.mThrottle;
    }

    /**
     * Updates the "last updated" timestamp
     */
    public void updateTimestamp() {
        this.mLastMillis = System.currentTimeMillis();
    }

    /**
     * Getters and Setters
     */
    public long getLastMillis() {
        return mLastMillis;
    }

    public void setLastMillis(long mLastMillis) {
        this.mLastMillis = mLastMillis;
    }

    public long getThrottle() {
        return mThrottle;
    }

    public void setThrottle(long mThrottle) {
        this.mThrottle = mThrottle;
    }
}
