/*
 * Keeps on/off flags for third-party libraries in a private SharedPreferences file, one boolean
 * per ThirdPartyTriggerUrlKey. init must run once with a Context before getInstance returns
 * anything but null. Each setter writes and commits right away through putBooleanPref. Getters
 * read through getBooleanPref, which treats a flag that was never written as on. Crash reporting
 * is the exception: it reads as off until it is set.
 */
package com.solrotix.droid.tc.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrotix.network.ThirdPartyTriggerUrlKey;

/**
 * This singleton class is used to determine which third party libraries are allowed to run.
 *
 */
public class ThirdPartyLibraryConfig {
    /**
     * Name of the preferences file; it is opened in MODE_PRIVATE, so only this app can read it.
     */
    private static final String  THIRD_PARTY_PREFS  = "com.solrotix.tc.THIRD_PARTY_PREFS";
    /**
     * Stays null until init runs.
     */
    private static ThirdPartyLibraryConfig sInstance = null;
    
    private final SharedPreferences mThirdPartyPrefs;
    
    /**
     * Double-checked locking builds the instance once. The first caller's context is used, and
     * later calls return the same instance and ignore their context.
     */
    public static ThirdPartyLibraryConfig init(final Context context) {
        if (sInstance == null) {
            synchronized (ThirdPartyLibraryConfig.class) {
                if (sInstance == null) {
                    sInstance = new ThirdPartyLibraryConfig(context);
                }
            }
        }
        return sInstance;
    }
    
    /**
     * Does not create the instance; it returns null if init has not been called yet.
     */
    public static ThirdPartyLibraryConfig getInstance() {
        return sInstance;
    }

    private ThirdPartyLibraryConfig(final Context context) {
        // Takes the application context, so the singleton holds a context that lives as long as
        // the process rather than the one passed in.
        mThirdPartyPrefs = context.getApplicationContext().getSharedPreferences(THIRD_PARTY_PREFS, Context.MODE_PRIVATE);
    }
    
    public void    setInAppRatingOn(final boolean value) {
        putBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_IN_APP_RATINGS, value);
    }
    
    public boolean isInAppRatingOn() {
        return getBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_IN_APP_RATINGS);
    }
   
    public void    setAdsOn(final boolean value) {
        putBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_ADS, value);
    }
    
    public boolean isAdsOn() {
      return getBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_ADS);
    }
   
    public void    setComscoreOn(final boolean value) {
        putBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_COM_SCORE, value);
    }
    
    public boolean isComscoreOn() {
        return getBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_COM_SCORE);
    }
   
    public void    setCrashlyticsOn(final boolean value) {
        putBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_CRASH_REPORTING, value);
    }
    
    public boolean isCrashlyticsOn() {
        // Reads with a default of false, unlike the other getters, so crash reporting stays off
        // until setCrashlyticsOn(true) is stored.
        return getBooleanPrefPriv(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_CRASH_REPORTING, false);
    }
   
    public void    setCrittercismOn(final boolean value) {
        putBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_CRITTERCISM, value);
    }
    
    public boolean isCrittercismOn() {
        return getBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_CRITTERCISM);
    }
   
    public void    setInAppMessagingOn(final boolean value) {
        putBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_IN_APP_MESSAGING, value);
    }
    
    public boolean isInAppMessagingOn() {
        return getBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_IN_APP_MESSAGING);
    }
   
    public void    setOmnitureOn(final boolean value) {
        putBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_OMNITURE, value);
    }
    
    public boolean isOmnitureOn() {
        return getBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_OMNITURE);
    }
   
    public void    setKochavaOn(final boolean value) {
        putBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_KOCHAVA, value);
    }
    
    public boolean isKochavaOn() {
        return getBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_KOCHAVA);
    }

    public boolean isBracketcastOn() {
        return getBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_BRACKETCAST);
    }

    public void setBracketcastOn(final boolean value) {
        putBooleanPref(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_BRACKETCAST, value);
    }

    private void putBooleanPref(final ThirdPartyTriggerUrlKey key, final boolean value) {
        // commit() writes to disk synchronously and blocks the caller until done; its success
        // result is ignored.
        mThirdPartyPrefs.edit().putBoolean(key.key, value).commit();
    }
    
    private boolean getBooleanPref(final ThirdPartyTriggerUrlKey key) {
        // Default true: a key never written reads as on.
        return getBooleanPrefPriv(key, true);
    }

    private boolean getBooleanPrefPriv(final ThirdPartyTriggerUrlKey key, final boolean defId) {
        return mThirdPartyPrefs.getBoolean(key.key, defId);
    }
}
