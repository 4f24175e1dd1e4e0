package com.solrotix.watchespn.sdk.concurrencymonitor;

/**
 * What a ConcurrencyMonitor tells the playback session: the stream was admitted, the stream limit was reached
 * (kick out, or log out of the provider), or monitoring failed in one of its ways.
 */
public interface ConcurrencyMonitorCallback {
    void onStreamStart();

    void onKickOut(String message);

    void onLogOut(String message);

    void onError(String message);

    void onErrorDegraded();

    void onErrorDegraded(int errorCode);

    void onErrorLimitNotReached();

    void onErrorLimitNotReached(int errorCode);

    void onError(String message, int errorCode);
}
