/*
 * Runs DatabaseTask objects through one lazily created shared instance that holds a four-thread
 * pool and a main-looper Handler. A DatabaseUITask computes a value in onBackground, and only if
 * that step did not throw is the value posted to the main thread for onUIThread. A
 * DatabaseBackgroundTask only runs onBackground. Calls made on the main thread are queued on the
 * pool, while calls from other threads run inline. Exceptions from either step go to
 * CrashlyticsHelper and the log instead of propagating.
 */
package com.solrotix.droid.tc.data.tasks;

import android.os.Handler;
import android.os.Looper;

import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseExecutor {

    private final static String TAG = DatabaseExecutor.class.getName();
    private static final String THREAD_NAME = DatabaseExecutor.class.getSimpleName();

    /**
     * volatile ensures a thread that sees a non-null reference in the unlocked check also sees the
     * constructor's field writes.
     */
    private static volatile DatabaseExecutor sSingleton = null;
    private ExecutorService mExecutor;
    private Handler mMainDispatcher;

    /**
     * The DatabaseUITask check comes first, so a task implementing both interfaces runs only as a
     * UI task. A task implementing neither is ignored, and null also fails both instanceof checks.
     */
    public static void execDatabaseTask(final DatabaseTask databaseTask) {
        if (databaseTask instanceof DatabaseUITask) {
            executor().execute((DatabaseUITask) databaseTask);
        } else if (databaseTask instanceof DatabaseBackgroundTask) {
            executor().execute((DatabaseBackgroundTask) databaseTask);
        }
    }

    private static DatabaseExecutor executor() {
        // Double check locking
        if (sSingleton == null) {
            synchronized (DatabaseExecutor.class) {
                if (sSingleton == null) {
                    sSingleton = new DatabaseExecutor();
                }
            }
        }

        return sSingleton;
    }

    private DatabaseExecutor() {

        mMainDispatcher = new Handler(Looper.getMainLooper());

        mExecutor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            private final AtomicInteger mThreadCount = new AtomicInteger();

            @Override
            public Thread newThread(final Runnable r) {
                return new Thread(r, String.format("%s #%d", THREAD_NAME, mThreadCount.getAndIncrement()));
            }
        });
    }

    private <T> void execute(final DatabaseUITask<T> task) {
        Objects.requireNonNull(task, "DatabaseTask is null");

        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                // A separate flag is used instead of checking data for null, because onBackground
                // may return null and that null still reaches onUIThread.
                boolean isValid = false;
                T data = null;
                try {
                    data = task.onBackground();
                    isValid = true;
                } catch (Exception e) {
                    CrashlyticsHelper.logException(e);
                    LogHelper.e(TAG, "Unable to complete onBackground", e);
                }

                if (isValid) {

                    final T result = data;
                    // Posting makes onUIThread run on the main looper even when this runnable ran
                    // inline on a caller's thread.
                    mMainDispatcher.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                task.onUIThread(result);
                            } catch (Exception e) {
                                CrashlyticsHelper.logException(e);
                                LogHelper.e(TAG, "Unable to complete onUIThread", e);
                            }
                        }
                    });
                }
            }
        };


        // From any non-main thread the runnable runs inline, blocking the caller until
        // onBackground finishes.
        if (isMainThread()) {
            mExecutor.execute(runnable);
        } else {
            runnable.run();
        }
    }

    private void execute(final DatabaseBackgroundTask task) {
        Objects.requireNonNull(task, "DatabaseTask is null");

        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                try {
                    task.onBackground();
                } catch (Exception e) {
                    CrashlyticsHelper.logException(e);
                    LogHelper.e(TAG, "Unable to complete onBackground", e);
                }
            }
        };


        if (isMainThread()) {
            mExecutor.execute(runnable);
        } else {
            runnable.run();
        }
    }

    private boolean isMainThread() {
        // A thread without a looper gets null from myLooper, so it counts as non-main.
        return Looper.getMainLooper() == Looper.myLooper();
    }

}
