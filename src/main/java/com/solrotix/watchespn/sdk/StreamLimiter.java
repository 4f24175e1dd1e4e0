package com.solrotix.watchespn.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.solrotix.watchespn.sdk.concurrencymonitor.ConcurrencyMonitorCallback;
import com.squareup.moshi.Moshi;

import java.util.concurrent.TimeUnit;

/**
 * Limits the account's concurrent streams through the stream limiting service (Adobe MaiTai): opens a stream for
 * the provider and user, sends heartbeats while it plays and checks the account's active streams against the
 * providor's limit. A stream over the limit is kicked out (or logged out, as the providor says); failures are
 * counted against the config's error limit.
 */
class StreamLimiter {
    static final String TAG = LogUtils.makeLogTag(StreamLimiter.class);

    private static final int HTTP_FORBIDDEN = 403;

    private final Application application;
    private final Moshi moshi;
    private final StreamLimitFetcher streamLimitFetcher;
    private final ConfigResponse.ConfigAdobeMaiTai config;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ProvidorResponse.Row.Providor.StreamLimiting streamLimiting;
    private String mvpd;
    private String userId;
    private ConcurrencyMonitorCallback callback;
    private String heartbeatUrl;
    private int errorCount;
    private boolean paused;
    private boolean stopped = true;

    StreamLimiter(Application application, Moshi moshi, StreamLimitFetcher streamLimitFetcher,
                  ConfigResponse.ConfigAdobeMaiTai config) {
        this.application = application;
        this.moshi = moshi;
        this.streamLimitFetcher = streamLimitFetcher;
        this.config = config;
    }

    void start(ProvidorResponse.Row.Providor.StreamLimiting streamLimiting, String mvpd, String userId,
               ConcurrencyMonitorCallback callback) {
        if (config == null || !config.enabled || streamLimitFetcher == null || streamLimiting == null) {
            LogUtils.LOGD(TAG, "Stream Limiting Not Enabled");
            return;
        }
        this.streamLimiting = streamLimiting;
        this.mvpd = mvpd;
        this.userId = userId;
        this.callback = callback;
        this.errorCount = 0;
        this.stopped = false;
        this.paused = false;
        initializeSession();
    }

    private void initializeSession() {
        streamLimitFetcher.initializeSession(mvpd, userId, new SessionInitializationCallback() {
            @Override
            public void onFailure() {
                if (!stopped) {
                    callback.onErrorDegraded();
                }
            }

            @Override
            public void onFailure(int responseCode) {
                if (stopped) {
                    return;
                }
                if (responseCode == HTTP_FORBIDDEN) {
                    kickOut();
                } else {
                    reportError(responseCode);
                }
            }

            @Override
            public void onSessionInitialize(SessionInitiationResponse sessionInitiationResponse) {
                if (stopped) {
                    return;
                }
                errorCount = 0;
                heartbeatUrl = sessionInitiationResponse != null ? sessionInitiationResponse.heartbeatUrl() : null;
                callback.onStreamStart();
                scheduleHeartbeat(seconds(streamLimiting.heartbeat != null ? streamLimiting.heartbeat.initialDelay : 0));
                if (streamLimiting.statusCheck != null) {
                    scheduleStatusCheck(seconds(streamLimiting.statusCheck.initialDelay));
                }
            }
        });
    }

    private void reportError(int responseCode) {
        errorCount++;
        if (errorCount >= config.errorLimit) {
            callback.onError(config.errorLimitReachedMessage, responseCode);
        } else {
            callback.onErrorLimitNotReached(responseCode);
        }
    }

    private void kickOut() {
        boolean logout = streamLimiting.kickOut != null && streamLimiting.kickOut.logout;
        stop();
        if (logout) {
            callback.onLogOut(config.loggedOutMessage);
        } else {
            callback.onKickOut(config.streamLimitReachedMessage);
        }
    }

    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            if (stopped || heartbeatUrl == null) {
                return;
            }
            streamLimitFetcher.heartbeat(heartbeatUrl, !paused, new Runnable() {
                @Override
                public void run() {
                    if (!stopped && !paused && streamLimiting.heartbeat != null) {
                        scheduleHeartbeat(seconds(streamLimiting.heartbeat.interval));
                    }
                }
            });
        }
    };

    private final Runnable statusCheck = new Runnable() {
        @Override
        public void run() {
            if (stopped || paused) {
                return;
            }
            streamLimitFetcher.streamStatus(mvpd, userId, new StreamStatusCallback() {
                @Override
                public void onFailure() {
                    rescheduleStatusCheck();
                }

                @Override
                public void onFailure(int responseCode) {
                    if (!stopped) {
                        reportError(responseCode);
                        rescheduleStatusCheck();
                    }
                }

                @Override
                public void onStreamStatus(StreamStatusResponse streamStatusResponse) {
                    if (stopped) {
                        return;
                    }
                    if (streamLimiting.streamLimit > 0 && streamStatusResponse != null
                            && streamStatusResponse.activeStreams() > streamLimiting.streamLimit) {
                        kickOut();
                    } else {
                        rescheduleStatusCheck();
                    }
                }
            });
        }
    };

    private void rescheduleStatusCheck() {
        if (!stopped && streamLimiting.statusCheck != null && streamLimiting.statusCheck.interval > 0) {
            scheduleStatusCheck(seconds(streamLimiting.statusCheck.interval));
        }
    }

    private void scheduleHeartbeat(long delayMillis) {
        handler.removeCallbacks(heartbeat);
        handler.postDelayed(heartbeat, delayMillis);
    }

    private void scheduleStatusCheck(long delayMillis) {
        handler.removeCallbacks(statusCheck);
        handler.postDelayed(statusCheck, delayMillis);
    }

    private static long seconds(int seconds) {
        return TimeUnit.SECONDS.toMillis(Math.max(0, seconds));
    }

    /**
     * Stops the heartbeats; the service is told the stream stopped.
     */
    void pause() {
        if (stopped || paused) {
            return;
        }
        paused = true;
        handler.removeCallbacks(heartbeat);
        handler.removeCallbacks(statusCheck);
        if (heartbeatUrl != null) {
            streamLimitFetcher.heartbeat(heartbeatUrl, false, new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    /**
     * True when a stream is open and its heartbeats start again.
     */
    boolean resume() {
        if (stopped || heartbeatUrl == null) {
            return false;
        }
        paused = false;
        scheduleHeartbeat(0);
        rescheduleStatusCheck();
        return true;
    }

    void stop() {
        if (stopped) {
            return;
        }
        handler.removeCallbacks(heartbeat);
        handler.removeCallbacks(statusCheck);
        if (heartbeatUrl != null && !paused) {
            streamLimitFetcher.heartbeat(heartbeatUrl, false, new Runnable() {
                @Override
                public void run() {
                }
            });
        }
        stopped = true;
        heartbeatUrl = null;
    }
}
