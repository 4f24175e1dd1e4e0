package com.solrotix.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.ConnectionQuality;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;

/**
 * Class which monitors the connection quality and provide various methods
 * for checking the connection quality.
 */
public class EspnNetworkMonitor {
    /**
     * Image quality used whenever the connection is not EXCELLENT.
     */
    public static final int COMBINER_QUALITY_POOR = 40;
    private static final int COMBINER_QUALITY_POOR_TABLET = 80;
    private static final String TAG = EspnNetworkMonitor.class.getSimpleName();
    private static EspnNetworkMonitor mEspnNetworkMonitor;


    /**
     * Cached name of the bandwidth quality. It is refreshed by updateCurrentQuality() before each
     * decision.
     */
    private String mCurrentQuality = ConnectionQuality.UNKNOWN.name();

    public static final String DEVICE_TYPE_FEATURE_PHONE = "featurephone";
    public static final String DEVICE_TYPE_MOBILE = "mobile";

    public static final String SHARED_PREFERENCES_NAME = EspnNetworkMonitor.class.getName();
    private static final String SHARED_PREFERENCES_BANDWIDTH_OVERRIDE = "bandwidth_override_key";
    private static final String SHARED_PREFERENCES_BANDWIDTH_SAMPLES_KEY = "previous_connection_quality";

    /**
     * The most session samples kept in preferences at once.
     */
    private static final int MAX_PREVIOUS_QUALITIES = 5;

    /**
     * Returns an singleton instance of the network monitor
     */
    public static synchronized EspnNetworkMonitor getInstance() {
        if (mEspnNetworkMonitor == null) {
            mEspnNetworkMonitor = new EspnNetworkMonitor();
        }
        return mEspnNetworkMonitor;
    }

    private EspnNetworkMonitor() {

    }

    public String getCurrentQuality() {
        return ConnectionClassManager.getInstance().getCurrentBandwidthQuality().name();
    }

    /**
     * Returns -1 only when the live quality is EXCELLENT. Every other state, including UNKNOWN,
     * gives 40.
     */
    public int getCombinerImageQuality() {
        updateCurrentQuality();

        int imageQuality = -1;

        // always use max quality for excellent
        if (!ConnectionQuality.EXCELLENT.name().equals(mCurrentQuality)) {
            imageQuality = COMBINER_QUALITY_POOR;
        }

        return imageQuality;
    }

    /**
     * Ignores the connection entirely: 80 for tablets, 40 otherwise.
     */
    public int getCombinerImageQuality(boolean isTablet){

        return isTablet? COMBINER_QUALITY_POOR_TABLET : COMBINER_QUALITY_POOR;
    }
    /**
     * This method will return device type for web and native pages.
     * @param context
     * @param bandWidthQuality
     * @return DEVICE_TYPE_FEATURE_PHONE if a downgraded experience is required, DEVICE_TYPE_MOBILE otherwise
     */
    public String getDeviceTypeForWebView(Context context, int bandWidthQuality) {

        return isDowngradedExperienceRequired(context, bandWidthQuality) ? DEVICE_TYPE_FEATURE_PHONE : DEVICE_TYPE_MOBILE;
    }

    /**
     * bandWidthQuality is a threshold on the 0..3 scale of getCurrentQualityAsInt(). A downgrade
     * applies when the effective quality is at or below it. For example, threshold 1 with MODERATE
     * (1) gives true, and with GOOD (2) gives false. A negative threshold, or an UNKNOWN quality
     * (-1), never downgrades.
     */
    public boolean isDowngradedExperienceRequired(Context context, int bandWidthQuality) {

        if (bandWidthQuality < 0) {
            return false;
        }

        // Refreshed first so the fallback below uses the live value.
        updateCurrentQuality();
        // check if user has any overrides that they've saved
        String qualitySetting = getOverrideSetting(context);
        // fall back to the device reported quality if there is no override set currently
        String currentQuality = TextUtils.isEmpty(qualitySetting) ? mCurrentQuality : qualitySetting;

        int currentQualityAsInt = getCurrentQualityAsInt(currentQuality);

        return (currentQualityAsInt > -1
                && bandWidthQuality >= currentQualityAsInt);
    }

    /**
     * Case-insensitive. Null, empty or UNKNOWN gives -1, POOR 0, MODERATE 1 and GOOD 2. Any other
     * text, including EXCELLENT or an unrecognized override, gives 3.
     */
    public static int getCurrentQualityAsInt(String currentQuality) {

        int currentQualityAsInt = -1;

        if (TextUtils.isEmpty(currentQuality) || currentQuality.equalsIgnoreCase(ConnectionQuality.UNKNOWN.name())) {
            currentQualityAsInt = -1;
        } else if (currentQuality.equalsIgnoreCase(ConnectionQuality.POOR.name())) {
            currentQualityAsInt = 0;
        } else if (currentQuality.equalsIgnoreCase(ConnectionQuality.MODERATE.name())) {
            currentQualityAsInt = 1;
        } else if (currentQuality.equalsIgnoreCase(ConnectionQuality.GOOD.name())) {
            currentQualityAsInt = 2;
        } else {
            currentQualityAsInt = 3;
        }

        return currentQualityAsInt;
    }

    private void updateCurrentQuality() {
        mCurrentQuality = getCurrentQuality();
    }

    /**
     * This method will return ConnectionQuality.UNKNOWN if there is no previous connection quality,
     * OR ConnectionQuality.EXCELLENT, etc. mapped from the average of the samples stored from previous app initializations
     * @param context The context used for getting the SharedPreferences
     * @return The ConnectionQuality.name as a String
     */
    public String getPreviousQuality(Context context) {
        // A null context yields UNKNOWN.
        if(context != null) {
            SharedPreferences bandwidthSharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
            Set<String> previousBandwidthSample = bandwidthSharedPreferences.getStringSet(SHARED_PREFERENCES_BANDWIDTH_SAMPLES_KEY, null);
            if(previousBandwidthSample != null && previousBandwidthSample.size() > 0) {
                double totalBandwidthQuality = 0;
                int totalSessionCount = 0;
                Moshi moshi = new Moshi.Builder().build();
                JsonAdapter<ExponentialGeometricAverage> adapter = moshi.adapter(ExponentialGeometricAverage.class);
                try {
                    // Computes a count-weighted average over all stored sessions. For example,
                    // averages 100 (count 2) and 400 (count 1) give (200 + 400) / 3 = 200.
                    for (String previousBandwidthSampleJson : previousBandwidthSample) {
                        ExponentialGeometricAverage exponentialGeometricAverage = adapter.fromJson(previousBandwidthSampleJson);
                        int bandwidthCount = exponentialGeometricAverage.getCount();
                        double previousBandwidthQuality = exponentialGeometricAverage.getAverage();
                        totalBandwidthQuality += previousBandwidthQuality * bandwidthCount;
                        totalSessionCount += bandwidthCount;
                    }

                    double averageBandwidth = totalBandwidthQuality / totalSessionCount;

                    ConnectionQuality averageQuality = ExponentialGeometricAverage.mapBandwidthQuality(averageBandwidth);
                    return averageQuality.name();

                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }
        return ConnectionQuality.UNKNOWN.name();
    }

    /**
     * Replaces any stored sample from the current session with the newest one. It keeps at most
     * MAX_PREVIOUS_QUALITIES samples by evicting the one with the earliest session start.
     */
    public void saveCurrentQuality(Context context) {
        if(context != null) {
            SharedPreferences bandwidthSamplePreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
            ExponentialGeometricAverage oldestBandwidthSample = null;
            Set<String> previousBandwidthSamples = bandwidthSamplePreferences.getStringSet(SHARED_PREFERENCES_BANDWIDTH_SAMPLES_KEY, null);
            ExponentialGeometricAverage newestBandwidthSample = ExponentialGeometricAverage.ofCurrentSession();
            Set<String> updatedBandwidthSamples = new TreeSet<>();

            // Prepare to convert bandwidthSamples to Json
            Moshi moshi = new Moshi.Builder().build();
            JsonAdapter<ExponentialGeometricAverage> adapter = moshi.adapter(ExponentialGeometricAverage.class);
            if (previousBandwidthSamples != null && previousBandwidthSamples.size() > 0) {
                try {
                    long sessionStartTime = newestBandwidthSample.getSesstionStartTime();
                    for (String previousBandwidthSample : previousBandwidthSamples) {
                        ExponentialGeometricAverage exponentialGeometricAverage = adapter.fromJson(previousBandwidthSample);
                        long previousSessionStartTime = exponentialGeometricAverage.getSesstionStartTime();
                        // A stored sample with the same session start is superseded by the newest
                        // sample, so it is not carried over.
                        if (previousSessionStartTime != sessionStartTime) {
                            updatedBandwidthSamples.add(previousBandwidthSample);
                            if (oldestBandwidthSample == null || previousSessionStartTime < oldestBandwidthSample.getSesstionStartTime()) {
                                oldestBandwidthSample = exponentialGeometricAverage;
                            }
                        }
                    }

                    // Exactly 5 older samples leave room for the newest only after one is dropped,
                    // so the total stays at 5.
                    if (updatedBandwidthSamples.size() == MAX_PREVIOUS_QUALITIES) {
                        // Removal matches on the string, so it takes effect only if re-serializing
                        // reproduces the stored JSON exactly.
                        updatedBandwidthSamples.remove(adapter.toJson(oldestBandwidthSample));
                    }
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
            updatedBandwidthSamples.add(adapter.toJson(newestBandwidthSample));
            SharedPreferences.Editor editor = bandwidthSamplePreferences.edit();
            editor.putStringSet(SHARED_PREFERENCES_BANDWIDTH_SAMPLES_KEY, updatedBandwidthSamples);
            // apply() writes asynchronously, so an immediate read from the same preferences
            // instance already sees the new set.
            editor.apply();
        }
    }

    /**
     * This sets the override setting of bandwidth quality value
     * @param context The required, non-null context used for SharedPreferences
     * @param overrideValue The String to save in Shared Preferences. This should be one of the ConnectionQuality names
     */
    public void overrideSetting(Context context, String overrideValue) {
        // The context must be non-null. Passing null as the value removes the override. An empty
        // string is stored but is also treated as no override.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SHARED_PREFERENCES_BANDWIDTH_OVERRIDE, overrideValue);
        editor.apply();
    }

    /**
     * This gets the override bandwidth quality value
     * @param context Context used for the getting the Shared Preferences
     * @return May return null if the context is null or no value set for SHARED_PREFERENCES_BANDWIDTH_OVERRIDE.
     * Can also return one of the ConnectionQuality names, in String form
     */
    public String getOverrideSetting(Context context) {
        if (context == null) {
            return null;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(SHARED_PREFERENCES_BANDWIDTH_OVERRIDE, null);
    }

}
