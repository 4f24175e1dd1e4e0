/*
 * Tracks app sessions from activity resume and pause calls and holds a partial wake lock for a
 * short time after the app goes to the background. onResume opens a session when none is active
 * and tells each registered observer, then cancels any pending session end and wake-lock release.
 * onPause schedules the session end after TIMEOUT and takes the wake lock, with a release
 * scheduled two seconds after that. A resume within fifteen seconds of a pause therefore continues
 * the same session. All state is static and shared by every activity.
 */
package com.solrotix.droid.tc.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;

import java.util.List;

public class AppSessionManager
{
    /**
     * Delay in milliseconds from onPause to the session end; the wake lock is released TIMEOUT +
     * 2000, that is 17000 ms, after the pause.
     */
    private static final long TIMEOUT = 15000; //Fifteen sec

    private static final String WAKELOCK_TAG = "app_session_tag";
    /**
     * Created when the class loads, so it posts to the looper of the thread that first loads the
     * class.
     */
    private static final Handler sHandler = new Handler();
    private static final List<AppSessionObserver> sObservers = Lists.newList();
    private static final Object WAKELOCK_LOCK = new Object();

    private static AppSession sCurrentSession;
    private static volatile PowerManager.WakeLock sWakeLock;
    /**
     * Records the activity tag the current wake lock was created for, so a resume from a different
     * activity builds a new lock.
     */
    private static String lastWakeLockTagName = "";


    public interface AppSessionObserver
    {
        public void onSessionStarted(AppSession appSession, Activity activityFromResume);
        public void onSessionEnded(AppSession appSession);
    }

    private static final Runnable sSessionTimeout = new Runnable()
    {
        @Override
        public void run()
        {
            // Rechecks under the class lock so only one run ends the session. finish stamps the
            // end time before observers see it. Clearing the field lets the next onResume start a
            // fresh session.
            if (sCurrentSession != null)
            {
                synchronized (AppSessionManager.class)
                {
                    if (sCurrentSession != null)
                    {
                        final AppSession appSession = sCurrentSession;
                        appSession.finish();
                        // Observer callbacks run while the AppSessionManager class lock is held.
                        for (final AppSessionObserver observer : sObservers)
                        {
                            observer.onSessionEnded(appSession);
                        }
                        sCurrentSession = null;
                    }
                }
            }
        }
    };

    private static final Runnable sReleaser = new Runnable()
    {
        @Override
        public void run()
        {
            synchronized (WAKELOCK_LOCK)
            {
                final PowerManager.WakeLock wakeLock = sWakeLock;
                // sWakeLock is non-null here, because onPause posts this runnable only after a
                // lock exists.
                if (wakeLock.isHeld())
                {
                    wakeLock.release();
                }
            }
        }
    };

    public static void onResume(final Activity activity)
    {
        if (sCurrentSession == null)
        {
            synchronized (AppSessionManager.class)
            {
                if (sCurrentSession == null)
                {
                    final AppSession session = new AppSession();
                    sCurrentSession = session;
                    session.start();
                    // Observers receive the resuming activity along with the new session.
                    for (final AppSessionObserver observer : sObservers)
                    {
                        observer.onSessionStarted(session, activity);
                    }
                }
            }
        }
        PowerManager.WakeLock wakeLock;
        Handler h;
        synchronized (WAKELOCK_LOCK) {
            // sWakeLock will always be null the first time this is called
            wakeLock = sWakeLock;
            String wakeLockTag = getWakeLockTagNameFromActivity(activity);
            // A lock is rebuilt when none exists or when a different activity resumes. The old
            // lock is released first, and the new tag is "app_session_tag:" plus the component
            // name.
            if (wakeLock == null || !wakeLockTag.equals(lastWakeLockTagName)) {
                lastWakeLockTagName = wakeLockTag;
                if (wakeLock != null && wakeLock.isHeld())
                {
                    wakeLock.release();
                }
                final PowerManager manager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
                wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag);
                sWakeLock = wakeLock;
            }
            // Being resumed means the app is in the foreground, so a lock taken by onPause is
            // dropped here and its scheduled release is cancelled below.
            if (wakeLock.isHeld())
            {
                wakeLock.release();
            }
            h = sHandler;
            h.removeCallbacks(sReleaser);
        }
        // Cancelling the pending timeout keeps one session across a pause and resume shorter than
        // TIMEOUT, such as moving between activities.
        h.removeCallbacks(sSessionTimeout);
    }

    public static void onPause()
    {
        final Handler handler = sHandler;
        // Posted on every pause; removeCallbacks in onResume removes every queued copy.
        handler.postDelayed(sSessionTimeout, TIMEOUT);

        synchronized (WAKELOCK_LOCK)
        {
            PowerManager.WakeLock wakeLock = sWakeLock;
            if (wakeLock != null && !wakeLock.isHeld())
            {
                // The 600000 ms cap lets the lock expire by itself if the releaser never runs.
                wakeLock.acquire(600000); // ~10 minutes
                // Posted only when the lock was not already held, so a second pause without a
                // resume adds no second releaser.
                handler.postDelayed(sReleaser, TIMEOUT + 2000);
            }
        }
    }

    public static void registerAppSessionObserver(AppSessionObserver observer)
    {
        if (observer != null)
        {
            sObservers.add(observer);
        }
    }

    public static void unregisterAppSessionObserver(AppSessionObserver observer)
    {
        if (observer != null)
        {
            sObservers.remove(observer);
        }
    }

    private static String getWakeLockTagNameFromActivity(Activity activity) {
        return WAKELOCK_TAG + ":" + activity.getComponentName();
    }

    public static final class AppSession
    {
        private long mStartTimeMili;
        private long mEndTimeMili;

        //private Constructor to encapsulate its creation
        private AppSession()
        {
        }

        public void finish()
        {
            mEndTimeMili = System.currentTimeMillis();
        }

        public void start()
        {
            mStartTimeMili = System.currentTimeMillis();
        }

        public long getStartTimeMili()
        {
            return mStartTimeMili;
        }

        public long getEndTimeMili()
        {
            return mEndTimeMili;
        }

        public long getElapsedTime()
        {
            // Valid only after finish; before that the end time is still 0 and the result is the
            // negative start time.
            return mEndTimeMili - mStartTimeMili;
        }

    }
}
