/*
 * Stateless helpers that gather device and session details for media analytics, such as platform,
 * orientation, language, weekday, carrier, model and user agent. They also strip whitespace from
 * strings and spaces from context-data keys, and each call reads the current system state afresh.
 */
package com.solrotix.analytics;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

class MediaAnalyticsUtils {

    private static final String CHAR_SPACE = " ";

    /**
     * Comes from the JVM http.agent system property, which is null when that property is unset.
     */
    public static String getUserAgentString(Context context) {
        return System.getProperty("http.agent");
    }

    public static String getCurrentPlatform(Context context) {
        String platform = "Android";
        if (isTablet(context)) {
            platform = "AndroidTab";
        }

        return platform;
    }

    public static boolean isTablet(Context context) {
        // Takes the smaller screen side in dp, min(width, height) / density, so rotation does not
        // change the answer; 1200x1920 px at density 2.0 gives 600 dp (a tablet), while 1080x2340
        // at 2.625 gives about 411 dp (a phone).
        float smallestWidthDP = Math.min(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels) / context.getResources().getDisplayMetrics().density;
        if (smallestWidthDP >= 600.0F)
            return true;

        return false;
    }

    public static String getCurrentOrientation(Context context) {
        int currentOrientation = context.getResources().getConfiguration().orientation;
        String orientation = "Portrait";
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = "Landscape";
        }

        return orientation;
    }

    public static String getCurrentLanguage() {
        Locale curLocale = Locale.getDefault();
        return curLocale.getDisplayLanguage();
    }

    public static String getCurrentDayOfWeek() {
        Date currentTime = new Date(System.currentTimeMillis());
        // EEEE with Locale.US yields the full English weekday, such as Monday, whatever the device
        // language is.
        DateFormat sdf = new SimpleDateFormat ("EEEE", Locale.US);
        return sdf.format(currentTime);
    }

    public static String getCarrierName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getNetworkOperatorName();
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String removeSpaces(String inputString) {
        if (!TextUtils.isEmpty(inputString) ) {
            // The \s pattern removes every whitespace character, tabs and newlines included; null
            // and empty input are returned as they are.
            return inputString.replaceAll("\\s", "");
        }
        return inputString;
    }

    public static void updateContextDataKeysWithoutSpace(final Map<String, String> contextData) {
        if (contextData == null || contextData.isEmpty()) {
            return;
        }

        Map<String, String> updatedContextData = new HashMap<>();

        // Keys containing a space are removed through the iterator, which avoids a
        // ConcurrentModificationException, and their renamed copies are held in a separate map
        // until the loop ends; only literal spaces are stripped, so {"page name":"home"} becomes
        // {"pagename":"home"}.
        for (Iterator<Map.Entry<String, String>> iterator = contextData.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, String> dataSet = iterator.next();
            String key = dataSet.getKey();
            if (!TextUtils.isEmpty(key) && key.contains(CHAR_SPACE)) {
                String value = dataSet.getValue();
                // A spaced key whose value is null is dropped rather than renamed.
                if (value != null) {
                    updatedContextData.put(key.replaceAll(CHAR_SPACE, ""), value);
                }
                iterator.remove();
            }
        }

        // Add back updated entries in contextData
        if (!updatedContextData.isEmpty()) {
            // putAll overwrites an existing entry that has the same space-free key, so a renamed
            // "page name" replaces a "pagename" already in the map.
            contextData.putAll(updatedContextData);
        }
    }
}
