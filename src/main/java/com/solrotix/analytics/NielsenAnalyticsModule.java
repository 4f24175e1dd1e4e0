/*
 * Drives two Nielsen AppSdk instances, one built from the audio app id and SF code and one from
 * the static ones. initialize creates both, and the foreground, background and static-content
 * calls go only to the static SDK while the module is not disabled. Opt-out setting and the
 * opt-out URL go through the audio SDK, whose URL is cached by the shared notifier or fetched on
 * demand. Page, event, resume and pause calls are accepted but send nothing.
 */
package com.solrotix.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.nielsen.app.sdk.AppSdk;
import com.nielsen.app.sdk.IAppNotifier;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NielsenAnalyticsModule implements AnalyticsModule {

    private static final String NIELSEN_TAG = NielsenAnalyticsModule.class.getSimpleName();
    /**
     * Both configs share the app name and version; they differ only in the app id and SF code
     * taken from the data provider.
     */
    private NielsenConfig mConfig, nielsenStaticConfig;
    private AppSdk mNielsenSdk, nielsenStaticSdk;
    /**
     * Cached opt-out URL, filled either by the notifier or lazily by getOptOutUrl; an empty string
     * is treated like null and is fetched again.
     */
    private String optOutUrl;

    /**
     * Set through EspnAnalytics.toggleNielsen, and it gates only the static SDK paths, through
     * isNielsenStaticSdkEnabled; opt-out calls on the audio SDK ignore it.
     */
    private boolean isDisabled = false;

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    /**
     * Page views reach this module from EspnAnalytics dispatch but produce no Nielsen call;
     * trackEvent, onResume and onPause below are likewise empty.
     */
    @Override
    public void trackPage(Context context, String parentName, String pageName, Map<String, String> page) {
    }

    @Override
    public void trackEvent(Context context, String eventName, Map<String, String> event, int increasesCustomerValueBy) {
    }

    @Override
    public void onResume(Context context) {
    }

    @Override
    public void onPause(Context context) {
    }


    @Override
    public void initialize(Context appContext, AnalyticsInitializationDataProvider dataProvider) {
        //Fetch version name from the package info and appName from the application label
        String appName = appContext.getString(appContext.getApplicationInfo().labelRes),
                appVersion = "";
        // appVersion stays "" when the package lookup fails, and that empty string goes into both
        // config JSONs.
        try {
            PackageInfo pInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(NIELSEN_TAG, "Package not found:" + appContext.getPackageName(), e);
        }


        //Get the Nielsen App Id and SF Code.
        mConfig = new NielsenConfig(dataProvider.getNielsenAudioAppId(), appName, appVersion, dataProvider.getNielsenAudioSFCode());
        // Configs are rebuilt on every initialize, but each SDK is created only while its field is
        // null, so a second initialize keeps the SDKs built from the first configs.
        nielsenStaticConfig = new NielsenConfig(dataProvider.getNielsenStaticAppId(), appName, appVersion, dataProvider.getNielsenStaticSFCode());
        if (mNielsenSdk == null) {
            mNielsenSdk = new AppSdk(appContext.getApplicationContext(), mConfig.getConfigJson(), notifier);
        }
        if (nielsenStaticSdk == null) {
            nielsenStaticSdk = new AppSdk(appContext.getApplicationContext(), nielsenStaticConfig.getConfigJson(), notifier);
        }
    }

    @Override
    public void clean() {
        // Each SDK is ended before it is closed.
        if (mNielsenSdk != null) {
            mNielsenSdk.end();
            mNielsenSdk.close();
        }
        if (nielsenStaticSdk != null) {
            nielsenStaticSdk.end();
            nielsenStaticSdk.close();
        }
    }

    @Override
    public void onForeground(Context context) {
        // Forwards the application context only to the static SDK.
        if (isNielsenStaticSdkEnabled()) {
            nielsenStaticSdk.appInForeground(context.getApplicationContext());
        }
    }

    @Override
    public void onBackground(Context context) {
        if (isNielsenStaticSdkEnabled()) {
            nielsenStaticSdk.appInBackground(context.getApplicationContext());
        }
    }

    public void trackStatic(String assetId, String section) throws JSONException {
        // For ("a1", "home") the metadata string is
        // {"assetid":"a1","type":"static","section":"home"}; values are inserted without escaping,
        // and a parse failure surfaces as JSONException to the caller.
        if (isNielsenStaticSdkEnabled()) {
            NielsenStaticMetadata nielsenStaticMetadata = new NielsenStaticMetadata(assetId, section);
            JSONObject staticMetaData = new JSONObject(nielsenStaticMetadata.getMetadataJson());
            nielsenStaticSdk.loadMetadata(staticMetaData);
        }
    }

    /**
     * True only after initialize has created the static SDK and while toggleNielsen has not
     * disabled the module.
     */
    private boolean isNielsenStaticSdkEnabled() {
        return nielsenStaticSdk != null && !isDisabled;
    }

    /**
     * Shared by both SDK instances, so events from either land here, and every event is logged
     * when debug is on.
     */
    private final IAppNotifier notifier = new IAppNotifier() {

        @Override
        public void onAppSdkEvent(long timeStamp, int eventId, String eventStr) {
            if (EspnAnalytics.isDebug()) {
                Log.i(NIELSEN_TAG, "Timestamp(" + timeStamp + ") Code(" + eventId + ") Description(" + eventStr + ")");
            }
            if (eventId == 2001) //userOptOut callback event id is 2001.
            {
                // Fills the cache only the first time; the URL is always read from the audio SDK,
                // even if the event came from the static one.
                if (optOutUrl == null || optOutUrl.isEmpty()) {
                    if (mNielsenSdk != null) {
                        optOutUrl = mNielsenSdk.userOptOutURLString();
                    }
                }
            }

        }
    };

    void setOptOut(String arg) {
        mNielsenSdk.userOptOut(arg);
    }

    String getOptOutUrl() {
        if (optOutUrl == null || optOutUrl.isEmpty()) {
            optOutUrl = mNielsenSdk.userOptOutURLString();
        }
        return optOutUrl;
    }

    private static class NielsenConfig {

        /**
         * Appended as the last member of every generated config.
         */
        private static final String DEBUG_JSON = "\"nol_devDebug\":\"DEBUG\"";

        // Nielsen Config Strings
        private static final String CONFIG_JSON = "{"
                + "\"appName\" : \"%s\","
                + "\"appVersion\" : \"%s\","
                + "\"sfcode\" : \"%s\","
                + "\"appid\" : \"%s\","
                + "\"c3\" : \"st,c\","
                + "\"at\" : \"launch\","
                + "\"cr\" : \"L\","
                + DEBUG_JSON +
                "}";

        private String appId;
        private String appName;
        private String appVersion;
        private String sfCode;

        public NielsenConfig(String appId, String appName, String appVersion, String sfCode) {
            this.appId = appId;
            this.appName = appName;
            this.appVersion = appVersion;
            this.sfCode = sfCode;
        }

        /**
         * Arguments follow the placeholder order of appName, appVersion, sfcode and appid, and are
         * inserted verbatim.
         */
        public String getConfigJson() {
            return String.format(CONFIG_JSON, appName, appVersion, sfCode, appId);
        }
    }

    private static class NielsenStaticMetadata {
        private String type;
        private String assetId;
        private String section;
        private static final String TYPE = "static";
        private static final String METADATA_JSON = "{"
                + "\"assetid\":\"%s\","
                + "\"type\"       : \"%s\","
                + " \"section\"    : \"%s\""
                + "}";

        public NielsenStaticMetadata(String assetId, String section) {
            this.assetId = assetId;
            this.section = section;
            this.type = TYPE;
        }

        public String getMetadataJson() {
            // The whitespace inside METADATA_JSON has no effect once the string is parsed into a
            // JSONObject.
            return String.format(METADATA_JSON, assetId, type, section);
        }
    }
}
