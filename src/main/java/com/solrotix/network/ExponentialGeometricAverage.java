package com.solrotix.network;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.ConnectionQuality;

/**
 * One session's bandwidth sample as EspnNetworkMonitor stores it (JSON through Moshi): the average the served
 * connectionclass 1.0.1 reports, how many sessions it stands for and when the session started. The served library
 * keeps its own ExponentialGeometricAverage, count and mapBandwidthQuality private.
 */
public class ExponentialGeometricAverage {

    /** Start of this process's session: the key a stored sample is replaced by. */
    private static final long SESSION_START_TIME = System.currentTimeMillis();

    // connectionclass 1.0.1's ConnectionClassManager thresholds (kbps)
    private static final int POOR_BANDWIDTH = 150;
    private static final int MODERATE_BANDWIDTH = 550;
    private static final int GOOD_BANDWIDTH = 2000;

    double average;
    int count;
    long sessionStartTime;

    /** The current session's sample: no measurement yet (average -1) counts as no session. */
    public static ExponentialGeometricAverage ofCurrentSession() {
        ExponentialGeometricAverage sample = new ExponentialGeometricAverage();
        sample.average = ConnectionClassManager.getInstance().getDownloadKBitsPerSecond();
        sample.count = sample.average < 0 ? 0 : 1;
        sample.sessionStartTime = SESSION_START_TIME;
        return sample;
    }

    /** connectionclass 1.0.1's ConnectionClassManager.mapBandwidthQuality. */
    public static ConnectionQuality mapBandwidthQuality(double average) {
        if (average < 0) {
            return ConnectionQuality.UNKNOWN;
        }
        if (average < POOR_BANDWIDTH) {
            return ConnectionQuality.POOR;
        }
        if (average < MODERATE_BANDWIDTH) {
            return ConnectionQuality.MODERATE;
        }
        if (average < GOOD_BANDWIDTH) {
            return ConnectionQuality.GOOD;
        }
        return ConnectionQuality.EXCELLENT;
    }

    public double getAverage() {
        return average;
    }

    public int getCount() {
        return count;
    }

    public long getSesstionStartTime() {
        return sessionStartTime;
    }
}
