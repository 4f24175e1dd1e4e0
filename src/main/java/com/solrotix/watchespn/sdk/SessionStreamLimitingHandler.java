package com.solrotix.watchespn.sdk;

import com.solrotix.watchespn.sdk.concurrencymonitor.ConcurrencyMonitor;
import com.solrotix.watchespn.sdk.concurrencymonitor.ConcurrencyMonitorCallback;
import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model.ConcurrencyMetadataKey;

import java.util.Map;

/**
 * The stream limiting of one playback session: Adobe's concurrency monitor when the config enables it, else the
 * stream limiter driven by the providor's stream limiting settings.
 */
class SessionStreamLimitingHandler {
    private final ConcurrencyMonitor concurrencyMonitor;
    private final StreamLimiter streamLimiter;

    SessionStreamLimitingHandler(ConcurrencyMonitor concurrencyMonitor) {
        this.concurrencyMonitor = concurrencyMonitor;
        this.streamLimiter = null;
    }

    SessionStreamLimitingHandler(StreamLimiter streamLimiter) {
        this.concurrencyMonitor = null;
        this.streamLimiter = streamLimiter;
    }

    /**
     * Starts the concurrency monitor for the affiliate (identity provider) and user; false when this session limits
     * streams through the stream limiter, which needs the providor's settings.
     */
    boolean start(String affiliateId, String userId, Map<ConcurrencyMetadataKey, String> metadata,
                  ConcurrencyMonitorCallback callback) {
        if (concurrencyMonitor == null) {
            return false;
        }
        concurrencyMonitor.start(affiliateId, userId, metadata, callback);
        return true;
    }

    void start(ProvidorResponse.Row.Providor.StreamLimiting streamLimiting, String affiliateId, String userId,
               ConcurrencyMonitorCallback callback) {
        if (streamLimiter != null) {
            streamLimiter.start(streamLimiting, affiliateId, userId, callback);
        }
    }

    void pause() {
        if (concurrencyMonitor != null) {
            concurrencyMonitor.pause();
        } else {
            streamLimiter.pause();
        }
    }

    boolean resume() {
        return concurrencyMonitor != null ? concurrencyMonitor.resume() : streamLimiter.resume();
    }

    void stop() {
        if (concurrencyMonitor != null) {
            concurrencyMonitor.stop();
        } else {
            streamLimiter.stop();
        }
    }
}
