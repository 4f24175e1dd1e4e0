/*
 * Builds prefixed log tags and wraps android.util.Log. Debug and verbose calls are dropped unless
 * configure(true) has set sDebug, while error, info, warning and wtf calls always log. Debug
 * messages sent before configure(true) is called are lost.
 */
package com.solrotix.watchespn.sdk;

import android.util.Log;

class LogUtils {

    private static final String LOG_PREFIX = "espn_";
    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();
    private static final int MAX_LOG_TAG_LENGTH = 23;
    /**
     * Volatile so that a flag set on one thread is seen by loggers on other threads.
     */
    private static volatile boolean sDebug;

    private LogUtils() {}

    public static String makeLogTag(Class cls) {
        return makeLogTag(cls.getSimpleName());
    }

    public static void LOGD(String tag, String message) {
        if (sDebug) {
            Log.d(tag, message);
        }
    }

    public static void LOGE(String tag, String message) {
        Log.e(tag, message);
    }

    public static void LOGI(String tag, String message) {
        Log.i(tag, message);
    }

    public static void LOGV(String tag, String message) {
        if (sDebug) Log.v(tag, message);
    }

    public static void LOGW(String tag, String message) {
        Log.w(tag, message);
    }

    public static void LOGWTF(String tag, String message) {
        Log.wtf(tag, message);
    }

    public static void configure(boolean isDebugMode) {
        sDebug = isDebugMode;
    }

    public static String makeLogTag(String str) {
        // Tags are capped at 23 characters, and names longer than 18 are cut to 17 before the
        // prefix is added. For example, CustomConfigFetcher (19) becomes espn_CustomConfigFetch
        // (22), while ConfigurationUtils (18) becomes espn_ConfigurationUtils (23).
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
            return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
        }

        return LOG_PREFIX + str;
    }

    public static void LOGE(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    public static void LOGI(String tag, String message, Throwable cause) {
        Log.i(tag, message, cause);
    }

    public static void LOGW(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    public static void LOGWTF(String tag, String message, Throwable cause) {
        Log.wtf(tag, message, cause);
    }

    public static void LOGD(String tag, String message, Throwable cause) {
        if (sDebug) {
            Log.d(tag, message, cause);
        }
    }

    public static void LOGV(String tag, String message, Throwable cause) {
        if (sDebug) Log.v(tag, message, cause);
    }
}
