/*
 * Persists alert data as strings through the shared EspnFileManager, choosing a file group and a
 * key for each AlertDataType. Alert options go to "appData" under an endpoint key, while
 * preferences and init data go to "sessionData" under local constant keys. Reads mirror the
 * writes, so each type is read back from where it was stored.
 */
package com.solrotix.droid.tc.notifications;

import com.solrotix.droid.tc.filehandler.EspnFileManager;
import com.solrotix.network.EndpointUrlKey;
import com.solrotix.notifications.AlertFileManager;

public class AlertFileManagerImpl implements AlertFileManager {
    public static final String STORED_ALERT_PREFS = "alertPreferences";
    private static final String STORED_INIT_DATA = "alertInitData";
    public static final String DELIVERY_PROFILE = "deliveryProfile";

    @Override
    public void writeToFile(AlertDataType type, String content) {
        // A null content string is dropped, so any earlier value stored for that type is left
        // untouched.
        if (content == null) return;
        if (type == AlertDataType.ALERT_OPTIONS)
            EspnFileManager.getInstance().stringToFile("appData", content, getKeyForDataType(type));
        else
            EspnFileManager.getInstance().stringToFile("sessionData", content, getKeyForDataType(type));
    }

    @Override
    public String readFromFile(AlertDataType type) {
        switch (type) {
            case ALERT_OPTIONS:
                return EspnFileManager.getInstance().getStringFromFile("appData", getKeyForDataType(type));
            case ALERT_PREFERENCES:
                return EspnFileManager.getInstance().getStringFromFile("sessionData", getKeyForDataType(type));
            // Any other type is read from "sessionData", the same as init data.
            default:
            case ALERT_INIT_DATA:
                return EspnFileManager.getInstance().getStringFromFile("sessionData", getKeyForDataType(type));
        }
    }

    /**
     * Maps each data type to its storage key; a type outside the three handled cases leaves the
     * key null.
     */
    private String getKeyForDataType(AlertDataType type) {
        String key = null;
        switch (type) {
            case ALERT_OPTIONS:
                key = EndpointUrlKey.C_ALERT_OPTIONS.key;
                break;
            case ALERT_PREFERENCES:
                key = STORED_ALERT_PREFS;
                break;
            case ALERT_INIT_DATA:
                key = STORED_INIT_DATA;
            default:
                break;
        }
        return key;
    }
}
