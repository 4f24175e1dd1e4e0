/*
 * Runs analytics events one at a time, in submission order, on a single named background thread.
 * Every caller shares that thread through the enum singleton. post wraps each event in
 * EventRunnable, which builds the event's context data and then tracks it.
 */
package com.solrotix.droid.tc.analytics.events;

import android.text.TextUtils;

import com.solrotix.utilities.LogHelper;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A reusable global queue for tracking analytic events. Events submitted to this queue will be processed in
 * FIFO sequence on a background thread.
 */
public enum AnalyticsEventQueue {
    INSTANCE;

    private final ExecutorService mEventProcessor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable r) {
            return new Thread(r, AnalyticsEventQueue.class.getName());
        }
    });

    public static AnalyticsEventQueue getInstance() {
        return INSTANCE;
    }

    public void post(AnalyticsEvent event) {
        if (null == event) {
            return;
        }
        // post returns immediately. The returned Future is dropped, so a failure is visible only
        // through the log in EventRunnable.
        mEventProcessor.submit(new EventRunnable(event));
    }

    private static class EventRunnable implements Runnable {
        private final AnalyticsEvent event;

        private EventRunnable(final AnalyticsEvent event) {
            this.event = event;
        }

        @Override
        public void run() {
            try {
                // Events with a null or empty name are skipped without being tracked.
                if (TextUtils.isEmpty(event.getName())) {
                    return;
                }

                HashMap<String, String> data = event.getContextData();
                event.track(data);
            } catch (Exception e) {
                LogHelper.e(AnalyticsEventQueue.class.getSimpleName(), "Error processing event: " +
                    (null != event.getName() ? event.getName() : event.toString()), e);
            }
        }
    }
}
