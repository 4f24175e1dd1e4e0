package com.solrotix.notifications.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solrotix.notifications.utilities.DataStoreUtil;
import com.solrotix.notifications.utilities.JsonUtil;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;

/**
 * AlertPreferences represents an alerts service api alert preferences object.
 */

public class AlertPreferences extends AlertsApiResponse {

    static final String TAG = "AlertPreferences";

    private AlertPreference[] preferences;

    /**
     * Returns true if this AlertPreferences object has alert preferences or false otherwise.
     */
    public boolean hasPreferences() {
        return preferences != null && preferences.length > 0;
    }

    /**
     * Returns the array of AlertPreference objects associated with this AlertPreferences object.
     */
    public AlertPreference[] getAlertPreferences() {
        return preferences;
    }

    /**
     * A serialization failure or an empty result stores nothing. Any earlier stored value stays in
     * place.
     */
    public void save(Context context) {
        String alertPrefsString = null;
        try {
            alertPrefsString = JsonUtil.objectToJsonString(this);
        } catch (IOException ignored) {
        }
        if (!TextUtils.isEmpty(alertPrefsString)) {
            DataStoreUtil.storeAlertPrefsString(context, alertPrefsString);
        }
    }

    /**
     * Returns null when nothing is stored or the stored text cannot be parsed. Unparseable text is
     * replaced with an empty string, so the next call returns null without trying to parse again.
     */
    public static AlertPreferences restore(Context context) {
        String alertPrefsString = DataStoreUtil.getAlertPrefsString(context);
        if (!TextUtils.isEmpty(alertPrefsString)) {
            // JsonParseException and JsonMappingException are subtypes of IOException, so their
            // catches must come before it or the code will not compile.
            try {
                return (AlertPreferences) JsonUtil.jsonStringToObject(alertPrefsString, AlertPreferences.class);
            } catch (JsonParseException ignored) {
                // an exception here means that the stored data is bad somehow, so clear it
                Log.w(TAG, "Clearing bad stored alert prefs data");
            } catch (JsonMappingException ignored) {
                // an exception here means that the stored data is bad somehow, so clear it
                Log.w(TAG, "Clearing bad stored alert prefs data");
            } catch (IOException ignored) {
                // an exception here means that the stored data is bad somehow, so clear it
                Log.w(TAG, "Clearing bad stored alert prefs data");
            }
            // clear the stored data which MUST be malformed for stated reason above
            DataStoreUtil.storeAlertPrefsString(context, "");
        }
        return null;
    }

}
