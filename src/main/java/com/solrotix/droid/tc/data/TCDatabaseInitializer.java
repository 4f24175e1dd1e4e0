/*
 * Deletes the two app database files, initializes DbManager, then runs four seeding passes. Two
 * passes use the production database and two use the QA one after DatabaseInstance switches to QA,
 * with a different Config.setServer setting before each pass. Each pass parses baked JSON assets,
 * whose folder is picked from Config's women and QA flags, and feeds them to the shared
 * DataDigester with a per-section digester. The endpoint version for a section is synced only
 * after its digest succeeds. The method never returns normally.
 */
package com.solrotix.droid.tc.data;

import android.content.Context;

import com.solrotix.data.JsonParser;
import com.solrotix.database.DatabaseHelper;
import com.solrotix.database.DatabaseInstance;
import com.solrotix.droid.tc.app.Config;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.digest.ConfigAdsDigester;
import com.solrotix.droid.tc.data.digest.ConfigAnalyticsDigester;
import com.solrotix.droid.tc.data.digest.ConfigApiUrlFormatDigester;
import com.solrotix.droid.tc.data.digest.ConfigGetStartedDigester;
import com.solrotix.droid.tc.data.digest.ConfigOptInsDigester;
import com.solrotix.droid.tc.data.digest.ConfigStartupDigester;
import com.solrotix.droid.tc.data.digest.DataDigester;
import com.solrotix.droid.tc.data.digest.SettingsDigester;
import com.solrotix.utilities.LogHelper;
import com.solrotix.network.EndpointUrlKey;
import com.solrotix.network.json.response.ConfigAdsResponse;
import com.solrotix.network.json.response.ConfigAnalyticsResponse;
import com.solrotix.network.json.response.ConfigApiUrlFormatResponse;
import com.solrotix.network.json.response.ConfigGetStartedResponse;
import com.solrotix.network.json.response.ConfigOptInsResponse;
import com.solrotix.network.json.response.ConfigStartupResponse;
import com.solrotix.network.json.response.SettingsResponse;
import com.solrotix.network.util.Reachability;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

/**
 *  Builds the prebuilt databases from the baked JSON assets, then stops the app so they can be pulled.
 */
public class TCDatabaseInitializer {

    private static final String TAG = TCDatabaseInitializer.class.getName();

    // Baked asset file names
    private final String JSON_ADS = "ads.json";
    /**
     * Names relative to the folder that getFileName builds, which itself sits under bakedjson/ in
     * the app's assets.
     */
    private final String JSON_ALERTS = "alerts.json";
    private final String JSON_ALERTS_OPTIONS = "alertsOptions.json";
    private final String JSON_ANALYTICS = "analytics.json";
    private final String JSON_STARTUP = "startup.json";
    private final String JSON_GET_STARTED = "get_started.json";
    private final String JSON_URL_FORMATS = "urlFormats.json";
    private final String JSON_USER_SETTINGS = "user_settings.json";
    private final String JSON_USER_SETTINGS_ES = "user_settingsES.json";
    private final String JSON_OPTINS = "optIns.json";

    /**
     * Re-read after the switch to QA, so verifyAds and verifyAnalytics check whichever helper
     * DbManager returns for the current database.
     */
    private DatabaseHelper mHelper;
    /**
     * Set at the start of initializeDatabase; assetToJson relies on it, so the seeding methods
     * work only after that call.
     */
    private Context mContext;

    public void initializeDatabase(Context context) {
        mContext = context;

        // deleteDatabase returns false when the file did not exist; the log shows true if either
        // file was removed.
        boolean successProd = context.deleteDatabase("espn.sqlite");
        boolean successQA = context.deleteDatabase("espnQa.sqlite");

        LogHelper.i(TAG, "CLEARED DB: " + (successProd | successQA));
        Reachability.registerReachability(context);
        DbManager.initialize(context, false);

        LogHelper.i(TAG, "Installing base data PROD");
        mHelper = DbManager.helper();

        // Each setServer call is followed by its own pass, because getFileName and the digester
        // constructors read Config's flags when the pass runs.
        Config.INSTANCE.setServer(false, false);
        verifyBaseData();

        Config.INSTANCE.setServer(false, true);
        verifyBaseData();

        LogHelper.i(TAG, "Installing base data QA");
        // setQa and the helper re-read must come before the QA passes, whose ads and analytics
        // checks query mHelper.
        DatabaseInstance.manager().setQa(true);
        mHelper = DbManager.helper();
        DataDigester.clearInstance();

        Config.INSTANCE.setServer(true, false);
        verifyBaseData();

        Config.INSTANCE.setServer(true, true);
        verifyBaseData();

        LogHelper.i(TAG, "FINISHED INSTALLING DATA, EXITING");
        // Reached after every pass, since verifyBaseData catches its own failures; callers never
        // see a normal return.
        throw new RuntimeException("Database done baking. Pull from device now.");
    }


    ///////////////////////////////////
    // Database Seeding
    ///////////////////////////////////
    private void verifyBaseData() {
        try {
            final DataDigester digester = DataDigester.getInstance();
            
            // Startup and URL formats are seeded first. Any exception stops the remaining sections
            // of this pass only, and initializeDatabase still runs the next pass.
            verifyStartup(digester);
            verifyAds(digester);
            verifyAnalytics(digester);
            verifySettingsEN(digester);

            verifyGetStarted(digester);
            verifyGetOptins(digester);
        } catch (Exception e) {
            LogHelper.w(TAG, "Unable to veryify base data: ", e);
            CrashlyticsHelper.logException(e);
        }
    }

    ///////////////////////////////////
    // User Settings
    ///////////////////////////////////
    private void verifySettingsEN(DataDigester digester) throws SQLException, IOException {
        // Spanish first: the entry-sorting table keeps no language, so the last file's sort labels stay, and they are
        // to be those of the app's localization (English, UserManager.getLocalization).
        LogHelper.i(TAG, "Populating Settings ES Urls");
        digester.digest(assetToJson(getFileName(JSON_USER_SETTINGS_ES), SettingsResponse.class),
                SettingsDigester.createDigester(SupportedLocalization.SPANISH, Config.INSTANCE.isWomen()));

        LogHelper.i(TAG, "Populating Settings EN Urls");
        digester.digest(assetToJson(getFileName(JSON_USER_SETTINGS), SettingsResponse.class),
                SettingsDigester.createDigester(SupportedLocalization.ENGLISH, Config.INSTANCE.isWomen()));
        // Synced only after both settings files digest without throwing, since an exception above
        // skips this line.
        ApiManager.syncEndpointVersion(EndpointUrlKey.C_SETTINGS);
    }

    ///////////////////////////////////
    // Startup And URL Formats
    ///////////////////////////////////
    private void verifyStartup(DataDigester digester) throws SQLException, IOException {
        LogHelper.i(TAG, "Populating URL Formats");
        // Two files are digested for this section, but only the C_URL_FORMATS version is synced.
        digester.digest(assetToJson(getFileName(JSON_STARTUP), ConfigStartupResponse.class),
                new ConfigStartupDigester(Config.INSTANCE.isWomen()));
        digester.digest(assetToJson(getFileName(JSON_URL_FORMATS), ConfigApiUrlFormatResponse.class),
                new ConfigApiUrlFormatDigester(Config.INSTANCE.isWomen()));
        ApiManager.syncEndpointVersion(EndpointUrlKey.C_URL_FORMATS);
    }

    ///////////////////////////////////
    // GetStarted Config
    ///////////////////////////////////
    private void verifyGetStarted(DataDigester digester) throws SQLException, IOException {
        LogHelper.i(TAG, "Populating GetStarted Config");
        digester.digest(assetToJson(getFileName(JSON_GET_STARTED), ConfigGetStartedResponse.class),
                new ConfigGetStartedDigester(Config.INSTANCE.isWomen()));
        ApiManager.syncEndpointVersion(EndpointUrlKey.C_GET_STARTED);
    }

    ///////////////////////////////////
    // Opt ins Config
    ///////////////////////////////////
    private void verifyGetOptins(DataDigester digester) throws SQLException, IOException {
        LogHelper.i(TAG, "Populating Optins Config");
        digester.digest(assetToJson(getFileName(JSON_OPTINS), ConfigOptInsResponse.class),
                new ConfigOptInsDigester(Config.INSTANCE.isWomen()));
        ApiManager.syncEndpointVersion(EndpointUrlKey.TC_OPT_INS);
    }

    ///////////////////////////////////
    // ADS
    ///////////////////////////////////
    private void verifyAds(DataDigester digester) throws SQLException, IOException {
        // Seeds only when the query returns null; when a row already exists, both the digest and
        // the version sync are skipped.
        if (mHelper.getConfigAdsDao().queryConfigAds() == null) {
            LogHelper.i(TAG, "Populating ADS CONFIG");
            digester.digest(assetToJson(getFileName(JSON_ADS), ConfigAdsResponse.class),
                    new ConfigAdsDigester(Config.INSTANCE.isWomen()));
            ApiManager.syncEndpointVersion(EndpointUrlKey.C_ADS);
        }
    }

    ///////////////////////////////////
    // Analytics
    ///////////////////////////////////
    private void verifyAnalytics(DataDigester digester) throws SQLException, IOException {
        if (mHelper.getConfigAnalyticsDao().queryConfigAnalytics() == null) {
            LogHelper.i(TAG, "Populating Analytics CONFIG");
            // Passing false gives the same path as the one-argument overload, so the folder still
            // follows Config.isQa().
            digester.digest(assetToJson(getFileName(JSON_ANALYTICS, false), ConfigAnalyticsResponse.class),
                    new ConfigAnalyticsDigester(Config.INSTANCE.isWomen()));
            ApiManager.syncEndpointVersion(EndpointUrlKey.C_ANALYTICS);
        }
    }

    private String getFileName(String baseFileName) {
        return getFileName(baseFileName, false);
    }

    /**
     * Builds "<women|men>/<qa|prod>/<name>", and optQA forces qa/ even when Config is not in QA.
     * Example: women and not QA with "ads.json" gives "women/prod/ads.json".
     */
    private String getFileName(String baseFileName, boolean optQA) {
        StringBuilder fileName = new StringBuilder();

        if (Config.INSTANCE.isWomen()) {
            fileName.append("women/");
        } else {
            fileName.append("men/");
        }

        if (Config.INSTANCE.isQa() || optQA) {
            fileName.append("qa/");
        } else {
            fileName.append("prod/");
        }

        fileName.append(baseFileName);

        return fileName.toString();
    }

    /**
     * Opens "bakedjson/" plus the given path from the app's assets and parses it into
     * targetMapObject. A missing file throws IOException from open before the try; the finally
     * closes the stream even when parsing throws.
     */
    private <T> T assetToJson(String testFile, Class<T> targetMapObject) throws IOException {
        T classObject;

        //Load into memory
        InputStream is = mContext.getAssets().open("bakedjson/" + testFile);

        try {
            // Parse file and turn to object
            classObject= JsonParser.getInstance().jsonStringToObject(is, targetMapObject);
        } finally {
            // Close the stream
            is.close();
        }
        return classObject;
    }
}
