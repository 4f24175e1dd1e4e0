/*
 * Stores settings in one private SharedPreferences file as plain strings, booleans, or objects
 * serialized to JSON with the supplied Moshi instance. Constructing it runs a one-time migration
 * of anonymous identifier values out of a legacy preference file, so any reader created afterward
 * sees the migrated keys. The KEY_ constants are the preference names shared with callers. Typed
 * objects round-trip through updatePreference(key, value, klass) and retrievePreference(key,
 * klass).
 */
package com.solrotix.watchespn.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

import static com.solrotix.watchespn.sdk.LogUtils.LOGE;

class ConfigurationUtils {
    static final String KEY_CONFIG_RESPONSE = "config_response";
    static final String KEY_PACKAGE_ID = "package_id";
    static final String KEY_USER_LANGUAGE = "user_language";
    static final String KEY_ANONYMOUS_SWID = "anonymous_swid";
    static final String KEY_ANONYMOUS_SWID_IDENTIFIER = "swid_identifier";
    static final String KEY_ONCE_IDENTIFIER = "once_identifier";
    static final String KEY_APP_UNID = "app_unid";
    static final String KEY_APP_SWID = "app_swid";
    static final String KEY_PROGRESS_COOKIE = "progress_cookie";
    static final String KEY_LOCATION_LATITUDE = "location_latitude";
    static final String KEY_LOCATION_LONGITUDE = "location_longitude";
    static final String KEY_DATA_COLLECTION_CONSENT = "data_collection_consent";
    static final String KEY_SHIELD_IP_ADDRESS = "ip_address";
    static final String KEY_EDITIION = "edition";
    static final String KEY_EDITION_REGION = "edition_region";

    private static final String CONFIG_SHARED_PREFS = "config_shared_prefs";
    private static final String TAG = LogUtils.makeLogTag(ConfigurationUtils.class);
    private static final String SHARED_PREFS_SWID = "shared_preferences_swid";
    private static final String KEY_ANON_IDENTIFIER_NAME = "anonymous_identifier_name";
    private static final String KEY_ANON_IDENTIFIER_VALUE = "anonymous_identifier_value";
    private static final String KEY_ONCE_IDENTIFIER_NAME = "once_identifier_name";

    private final SharedPreferences sharedPreferences;
    private final Moshi moshi;

    public ConfigurationUtils(Application application, Moshi moshi) {
        this.sharedPreferences = application.getSharedPreferences(CONFIG_SHARED_PREFS, Context.MODE_PRIVATE);
        this.moshi = moshi;
        upgradePreferences(application);
    }

    private void upgradePreferences(Application application) {
        upgradeSwidPreference(application);
    }

    // Moves the anonymous identifier values from the legacy SWID preference file into the
    // main config preferences, then clears the legacy file.
    private void upgradeSwidPreference(Application application) {
        SharedPreferences swidPrefs = application.getSharedPreferences(SHARED_PREFS_SWID, Context.MODE_PRIVATE);
        // The migration is keyed on the legacy name entry only. Missing value or once-name entries
        // are copied as empty strings, and clearing the legacy file afterward stops this block
        // from running again.
        if (swidPrefs.contains(KEY_ANON_IDENTIFIER_NAME)) {
            updatePreference(KEY_ANONYMOUS_SWID, swidPrefs.getString(KEY_ANON_IDENTIFIER_VALUE, ""));
            updatePreference(KEY_ANONYMOUS_SWID_IDENTIFIER, swidPrefs.getString(KEY_ANON_IDENTIFIER_NAME, ""));
            updatePreference(KEY_ONCE_IDENTIFIER, swidPrefs.getString(KEY_ONCE_IDENTIFIER_NAME, ""));
            swidPrefs.edit().clear().apply();
        }
    }

    public boolean containsPreference(String key) {
        return sharedPreferences.contains(key);
    }

    public String retrievePreference(String key) {
        // Returns null for an absent key, unlike retrieveBooleanPreference, which returns false.
        return sharedPreferences.getString(key, null);
    }

    public boolean retrieveBooleanPreference(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void updatePreference(String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read that follows sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void updatePreference(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void updatePreferences(Map<String, String> updates) {
        // All entries go into one editor and one apply, so the batch is written together rather
        // than as separate edits.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        for (String key : updates.keySet()) {
            edit.putString(key, updates.get(key));
        }
        edit.apply();
    }

    public <T> T retrievePreference(String key, Class<T> klass) {

        // An absent key, an empty string and JSON that fails to parse all yield null, so callers
        // can't tell these cases apart; only parse errors are logged.
        if (!containsPreference(key)) {
            return null;
        }

        String retrievedConfig = sharedPreferences.getString(key, null);
        if (TextUtils.isEmpty(retrievedConfig)) {
            return null;
        } else {
            try {
                JsonAdapter<T> retrievedAdapter = moshi.adapter(klass);
                return retrievedAdapter.fromJson(retrievedConfig);
            } catch (IOException | JsonDataException e) {
                LOGE(TAG, "Error Converting Preference JSON to Object", e);
                return null;
            }
        }
    }

    public <T> void updatePreference(String key, T value, Class<T> klass) {
        // Serializes with the adapter for klass and stores the JSON string, which
        // retrievePreference(key, klass) reads back with the same class.
        JsonAdapter<T> adapter = moshi.adapter(klass);
        updatePreference(key, adapter.toJson(value));
    }
}
