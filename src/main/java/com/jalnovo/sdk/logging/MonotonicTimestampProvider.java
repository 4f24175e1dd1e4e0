package com.jalnovo.sdk.logging;

/**
 * Gives the timestamps QoE events carry: a clock that only moves forward (it does not follow the
 * wall clock), read as {@code getTimestamp()} or {@code timestamp}.
 */
public interface MonotonicTimestampProvider {
    int getTimestamp();
}
