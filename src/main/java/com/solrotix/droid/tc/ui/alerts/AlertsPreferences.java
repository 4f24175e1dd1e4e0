/*
 * Reads and writes three alert flags (sound, lights and vibrate) in the app's default
 * SharedPreferences through static methods. Each flag reads as true until it is first set.
 */
package com.solrotix.droid.tc.ui.alerts;

import android.content.Context;
import android.preference.PreferenceManager;

public class AlertsPreferences {
    
    private static final String ALERT_PREF_SOUND = "com.solrotix.alerts.pref.SOUND";
    private static final String ALERT_PREF_LIGHTS = "com.solrotix.alerts.pref.LIGHTS";
    private static final String ALERT_PREF_VIBRATE = "com.solrotix.alerts.pref.VIBRATE";

    public static final boolean isSound(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ALERT_PREF_SOUND, true);
    }
    
    /**
     * commit() writes synchronously on the calling thread, and as in the other setters its success
     * result is not checked.
     */
    public static final void setSound(Context context, boolean sound) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(ALERT_PREF_SOUND, sound).commit();
    }

    public static final boolean isLights(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ALERT_PREF_LIGHTS, true);
    }
    
    public static final void setLights(Context context, boolean lights) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(ALERT_PREF_LIGHTS, lights).commit();
    }

    public static final boolean isVibrate(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ALERT_PREF_VIBRATE, true);
    }
    
    public static final void setVibrate(Context context, boolean vibrate) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(ALERT_PREF_VIBRATE, vibrate).commit();
    }  
}
