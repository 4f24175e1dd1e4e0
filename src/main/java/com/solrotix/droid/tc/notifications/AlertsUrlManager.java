/*
 * Holds the alert service configuration, read from the app data file keyed by C_ALERTS when the
 * shared instance is first requested. updateData swaps in a newer configuration and writes it back
 * to that file, so later loads start from it. getAlertConfig returns whatever is held, which can
 * be null when nothing has parsed successfully yet.
 */
package com.solrotix.droid.tc.notifications;

import com.solrotix.data.JsonParser;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.filehandler.EspnFileManager;
import com.solrotix.network.EndpointUrlKey;
import com.solrotix.network.json.JSAlert;
import com.solrotix.network.json.response.ConfigAlertsResponse;

/**
 * URL manager for alerts.
 */

public class AlertsUrlManager {
    private static final String TAG = AlertsUrlManager.class.getSimpleName();

    private static AlertsUrlManager INSTANCE;
    private JSAlert mJSAlert;

    public static AlertsUrlManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AlertsUrlManager();
        }
        return INSTANCE;
    }

    /**
     * Singleton constructor
     */
    private AlertsUrlManager() {
        initFromJson();
    }

    public void initFromJson() {
        // The value read is the file's JSON text; a parse failure is logged and leaves mJSAlert
        // unchanged.
        String url = EspnFileManager.getInstance().getStringFromFile("appData", EndpointUrlKey.C_ALERTS.key);
        try {
            //Convert JSON string to object
            JsonParser jsParser = JsonParser.getInstance();
            ConfigAlertsResponse config = jsParser.jsonStringToObject(url, ConfigAlertsResponse.class);

            if (config != null) {
                mJSAlert = config.getAlerts();
            }
        } catch (Exception ex) {
            CrashlyticsHelper.log(TAG + ex.getMessage());
        }
    }

    public void updateData(ConfigAlertsResponse jsConfig) {
        // A null config is ignored, and the previous one stays in use.
        if (jsConfig == null) {
            return;
        }

        // Memory is updated before the save, so a failed write still leaves the new config in use
        // for the rest of the run.
        mJSAlert = jsConfig.getAlerts();

        //save to file
        try {
            JsonParser jsParser = JsonParser.getInstance();
            String jsonString = jsParser.objectToJsonString(jsConfig);
            EspnFileManager.getInstance().stringToFile("appData", jsonString, EndpointUrlKey.C_ALERTS.key);
        } catch (Exception ex) {
            CrashlyticsHelper.log(TAG + ex.getMessage());
        }
    }

    public JSAlert getAlertConfig() {
        return mJSAlert;
    }
}
