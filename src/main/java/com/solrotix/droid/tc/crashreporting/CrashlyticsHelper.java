/*
 * Sends log lines and exceptions to Firebase Crashlytics, but only while ThirdPartyLibraryConfig
 * reports Crashlytics as on; otherwise each call does nothing. The Crashlytics instance is cached
 * in a static field, filled either by start or by getInstance on first use. Exceptions thrown by
 * Crashlytics are caught and written to logcat instead of reaching the caller.
 */
package com.solrotix.droid.tc.crashreporting;

import android.util.Log;

import com.solrotix.droid.tc.data.ThirdPartyLibraryConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsHelper {
    private static final String TAG = "com.solrotix.droid.tc.crashreporting.CrashlyticsHelper";

    private static FirebaseCrashlytics crashlytics;

    /**
     * Fetches the instance once and reuses it on later calls.
     */
    private static FirebaseCrashlytics getInstance(){
        if(crashlytics == null)
            crashlytics = FirebaseCrashlytics.getInstance();

        return crashlytics;
    }

    public static void log(String message){
        if(ThirdPartyLibraryConfig.getInstance().isCrashlyticsOn()) {
            try {
                getInstance().log(message);
            }
            catch (IllegalStateException e)
            {
                Log.i(TAG, e.getMessage());
            }
        }
    }
    // logs priority, tag and message as one line
    public static void log(int priority, String tag, String msg)
    {
        if(ThirdPartyLibraryConfig.getInstance().isCrashlyticsOn()) {
            try {
                // The three values are joined by spaces, so priority 4, tag "Net" and message
                // "timeout" are logged as "4 Net timeout".
                getInstance().log(String.format("%s %s %s", priority, tag, msg));
            }
            catch (IllegalStateException e)
            {
                Log.i(TAG, e.getMessage());
            }
        }
    }

    public static void logException(Throwable throwable){
        if(ThirdPartyLibraryConfig.getInstance().isCrashlyticsOn()) {
            try {
                FirebaseCrashlytics fc = getInstance();
                // This catch takes any Exception, wider than the IllegalStateException caught by
                // the log methods.
                fc.recordException(throwable);
            }
            catch (Exception e)
            {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    @SuppressWarnings("unused")
    public static void logAndReportException(Throwable throwable){
        // Does exactly what logException does.
        logException(throwable);
    }

    private static String parentClassName()
    {
        return Thread.currentThread().getStackTrace()[3].getClassName();
    }

	public static void start() {
		if(ThirdPartyLibraryConfig.getInstance().isCrashlyticsOn()) {
			// Replaces any cached instance; when Crashlytics is off, the cache is left as it was.
			crashlytics = FirebaseCrashlytics.getInstance();
		}
	}
}
