/*
 * Forwards pages and events to the BlueKai SDK, merging each call's context data with user and
 * device values captured at initialize. All state is static, so every instance shares the same
 * persistent data, version name, HTTPS flag and site ID, and a later initialize overwrites what an
 * earlier one stored. Each tracking call asks getBlueKaiInstance for the SDK object with those
 * settings, so calls made before initialize pass an empty version name and site ID and HTTPS off.
 */
package com.solrotix.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.bluekai.sdk.BlueKai;
import com.bluekai.sdk.listeners.DataPostedListener;
import com.solrotix.droid.tc.app.NavigationAnalyticsHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BlueKaiAnalyticsModule implements AnalyticsModule {

    public static final String AUTHENTICATION_STATUS = "AuthenticationStatus";
    public static final String LANGUAGE_CODE = "LanguageCode";
    private static final String BLUEKAI_TAG = "BlueKaiAnalyticsModule";

    private static final String HAS_FAVORITES = "HasFavorites";
    private static final String INSIDER_STATUS = "InsiderStatus";
    private static final String REGISTRATION_STATUS = "RegistrationStatus";
    private static final String REGISTRATION_TYPE = "RegistrationType";
    private static final String CARRIER_NAME = "CarrierName";
    private static final String DEVICE_NAME = "DeviceName";

    /**
     * Context data added to every page and event sent to BlueKai
     */
    private static final Map<String, String> mPersistentContextData = new ConcurrentHashMap<>();

    /**
     * The listener only logs the outcome of each post, and only when EspnAnalytics reports debug
     * mode.
     */
    private static final DataPostedListener mDataPostedListener = new DataPostedListener() {
        @Override
        public void onDataPosted(boolean success, String message) {
            if(EspnAnalytics.isDebug()) {
                Log.d(BLUEKAI_TAG, "success = " + success + ", message = " + message);
            }
        }
    };

    /**
     * App version name passed to BlueKai
     */
    private static String mVersionName = "";

    private static boolean mIsHttpsEnabled = false;

    private static String mSiteId = "";

    /**
     * Returns the BlueKai instance, or null when no context is given.
     */
    public static BlueKai getBlueKaiInstance(final Context context) {
        if(context != null) {
            // The current static settings are passed on every call, and the application context is
            // used rather than the one given.
            return BlueKai.getInstance(null, context.getApplicationContext(), false,
                    mIsHttpsEnabled, mSiteId, mVersionName, mDataPostedListener, null, false);
        }
        else {
            return null;
        }
    }

    @Override
    public void initialize(Context context, AnalyticsInitializationDataProvider dataProvider) {
        try {
            // If the package lookup fails the error is logged and the version name from any
            // earlier call, or the empty default, is kept.
            mVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(BLUEKAI_TAG,"Package not found:" + context.getPackageName(), e);
        }

        // Without a provider only the version name is refreshed; settings and persistent data from
        // an earlier initialize stay.
        if(dataProvider != null) {
            mIsHttpsEnabled = dataProvider.isHttpsEnabled();
            mSiteId = dataProvider.getBlueKaiSiteId();

            // String.valueOf turns a null from these getters into the text "null", while values
            // put directly below must not be null because ConcurrentHashMap throws
            // NullPointerException on null values.
            mPersistentContextData.put("SWID", String.valueOf(dataProvider.getSwid()));
            mPersistentContextData.put("channel", String.valueOf(dataProvider.getOmnitureChannel()));
            mPersistentContextData.put("Site", String.valueOf(dataProvider.getSite()));

            mPersistentContextData.put(REGISTRATION_STATUS, dataProvider.isLoggedIn() ? "Logged In" : "Logged Out");
            mPersistentContextData.put(REGISTRATION_TYPE, String.valueOf(dataProvider.getLoginType()));
            // Premium status is only asked for when logged in: a premium user gives "insider:Yes",
            // a logged-in non-premium user "insider:No", and anyone logged out "insider:unknown".
            if (dataProvider.isLoggedIn()) {
                mPersistentContextData.put(INSIDER_STATUS, String.format("insider:%s", dataProvider.isPremiumUser() ? "Yes" : "No"));
            } else {
                mPersistentContextData.put(INSIDER_STATUS, "insider:unknown");
            }
            mPersistentContextData.put(HAS_FAVORITES, dataProvider.hasFavorites() ? "Yes" : "No");

            mPersistentContextData.put("AppNamePlatform", String.valueOf(MediaAnalyticsUtils.getCurrentPlatform(context)));
            String carrierName = String.valueOf(MediaAnalyticsUtils.getCarrierName(context));
            // Only an empty carrier name maps to "Not Applicable"; a null one has already become
            // "null" through String.valueOf.
            mPersistentContextData.put(CARRIER_NAME, TextUtils.isEmpty(carrierName) ? "Not Applicable" : carrierName);
            mPersistentContextData.put(DEVICE_NAME, String.valueOf(MediaAnalyticsUtils.getDeviceName()));

            mPersistentContextData.put("edition", dataProvider.getCurrentEdition());
            mPersistentContextData.put(LANGUAGE_CODE, dataProvider.getCurrentLocale());
            mPersistentContextData.put(AUTHENTICATION_STATUS, dataProvider.getAuthenticationStatus());
            mPersistentContextData.put("Autoplay Setting", dataProvider.getAutoplaySetting());
            mPersistentContextData.put(MediaAnalyticsUtils.removeSpaces("Plays Fantasy"), (dataProvider.doesUserPlayFantasy()) ? ("Yes") : ("No"));
            mPersistentContextData.put(MediaAnalyticsUtils.removeSpaces("Fantasy App User"), (dataProvider.isFantasyAppUser()) ? ("Yes") : ("No"));
            mPersistentContextData.put("UNID", dataProvider.getUnid());
        }
    }

    @Override
    public void onResume(final Context context) {
        final BlueKai bluekai = getBlueKaiInstance(context);
        if (bluekai != null) {
            bluekai.resume();
        }
    }

    @Override
    public void onPause(final Context context) { /* no-op */ }

    @Override
    public void onForeground(final Context context) { /* no-op */ }

    @Override
    public void onBackground(final Context context) { /* no-op */ }

    @Override
    public void trackPage(final Context context, final String trackString, final String pageName, final Map<String, String> contextPagedata) {
        final BlueKai bluekai = getBlueKaiInstance(context);
        if (bluekai != null) {
            // A fresh payload map per call; the key rewriting below acts on it, not on the
            // caller's map or the persistent map.
            final Map<String, String> dataForBluekai = new HashMap<>();
            dataForBluekai.put("pageName", pageName);

            // Caller data is added after pageName, so a caller key named "pageName" overrides it;
            // a null or empty map skips both the copy and the NavigationMethod update.
            if (contextPagedata != null && !contextPagedata.isEmpty()) {
                dataForBluekai.putAll(contextPagedata);

                MediaAnalyticsUtils.updateContextDataKeysWithoutSpace(dataForBluekai);

                // NavigationMethod is written into the caller's map after the copy, so it is not
                // part of this BlueKai payload but is seen by whoever reads that map later.
                contextPagedata.put("NavigationMethod", NavigationAnalyticsHelper.INSTANCE.getLastNavigationEvent().getValue());
            }

            // Persistent values go in last and win over caller keys of the same name; for example
            // a caller "Site" value is replaced by the stored one.
            dataForBluekai.putAll(mPersistentContextData);

            bluekai.putAll(dataForBluekai);
        }
    }

    @Override
    public void trackEvent(final Context context, final String trackString, final Map<String, String> contextPagedata, final int customerValueIncrease) {
        final BlueKai bluekai = getBlueKaiInstance(context);
        if (bluekai != null) {
            final Map<String, String> dataForBluekai = new HashMap<>();
            // Events follow the same order as trackPage, with the track string under "event" in
            // place of a page name.
            dataForBluekai.put("event", trackString);

            if (contextPagedata != null && !contextPagedata.isEmpty()) {
                dataForBluekai.putAll(contextPagedata);

                MediaAnalyticsUtils.updateContextDataKeysWithoutSpace(dataForBluekai);

                contextPagedata.put("NavigationMethod", NavigationAnalyticsHelper.INSTANCE.getLastNavigationEvent().getValue());
            }

            dataForBluekai.putAll(mPersistentContextData);

            // Nothing is sent when the context is null, since no BlueKai instance is obtained.
            bluekai.putAll(dataForBluekai);
        }
    }
}
