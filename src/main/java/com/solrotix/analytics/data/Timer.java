package com.solrotix.analytics.data;

/**
 * Keeps track of time utilized/elapsed sine the last measurement of leftover.
 */
public class Timer {
    private final String mTag;

    private boolean mRunning;

    /**
     * Timer holder for measurement start time.
     */
    private long mTimerStart;
    /**
     * Timer holder for measurement stop time.
     */
    private long mTimerStop;
    /**
     * Timer holder for measurement leftover time.
     */
    private long mTimeChunk;

    /**
     * Constructs a timer instance for timing.
     * 
     * @param tag
     *            Tag associated with this timer.
     */
    protected Timer(String tag) {
        mTag = tag;
        // reset is private and called only here, so accumulated seconds are never cleared for the
        // life of the instance.
        reset();
    }

    /**
     * @return The tag associated with this timer.
     */
    public String getTag() {
        return mTag;
    }

    /**
     * Resets the timers raw timers.
     */
    private void reset() {
        mTimerStart = 0;
        mTimerStop = 0;
        mTimeChunk = 0;
        mRunning = false;
    }

    /**
     * Starts the timer if its not already running.
     */
    public void start() {
        // A repeated start while running is ignored, so the current run keeps its original start
        // time.
        if (!mRunning) {
            mTimerStart = System.currentTimeMillis();
            mRunning = true;
        }
    }

    /**
     * Stops the timer if its currently running.
     */
    public void stop() {
        if (mRunning) {
            mTimerStop = System.currentTimeMillis();
            // Only whole seconds of each run are kept. Two runs of 1.5 seconds add up to 2, not 3.
            mTimeChunk += getAndConvertTimeToSeconds();
            mRunning = false;
        }
    }

    /**
     * @return TRUE if timer has started and FALSE if the timer has not started
     *         or has stopped.
     */
    public boolean isRunning() {
        return mRunning;
    }

    /**
     * @return The number of milliseconds elapsed sine the timer started.
     */
    public long getTimeMillis() {
        // A zero start time means start was never called.
        if (mTimerStart == 0) {
            return 0;
        }

        if (mRunning) {
            return System.currentTimeMillis() - mTimerStart;
        }
        else {
            // After stopping, this is only the last run, not the total across runs.
            return mTimerStop - mTimerStart;
        }
    }

    /**
     * @return The number of seconds elapsed sine the timer was last started.
     */
    private long getAndConvertTimeToSeconds() {
        return getTimeMillis() / 1000;
    }

    /**
     * @return The number of seconds elapsed sine the timer was last measured.
     */
    public long getTimeSeconds() {
        // While running, adds the current run's whole seconds to the seconds of earlier runs.
        return mRunning ? getAndConvertTimeToSeconds() + mTimeChunk : mTimeChunk;
    }

    @Override
    public String toString() {
        // The millisecond value covers only the current or last run.
        return "Timer " + mTag + ", " + (mRunning ? "Running" : "Stopped") + ", Current Time: " + getTimeMillis() + "ms";
    }
}
