/*
 * Deserializes one alert preference record. It holds ids, channel and device address, created and
 * modified times with their sources, a keep-until value, app version, locale and recipient lists.
 * It declares its own enabled, language and region fields and overrides the inherited accessors,
 * so they read and write these fields rather than the parent's private copies. save() and
 * restore() store the record as a JSON string through DataStoreUtil, clearing the stored string
 * when it cannot be parsed.
 */
package com.solrotix.notifications.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solrotix.notifications.utilities.DataStoreUtil;
import com.solrotix.notifications.utilities.JsonUtil;

import java.io.IOException;

/**
 *  Class to deserialize an alert preference response
 */
public class AlertsPreferenceResponse extends AlertsApiResponse {

    static final String TAG = AlertPreferences.class.getSimpleName();

    private String id;
    private String description;
    private String channel;
    private String deviceAddress;
    private String enabled;
    /**
     * These long values are exposed through getCreateDate and getLastModified, whose names differ
     * from the field names.
     */
    private long createdDate;
    private String createSource;
    private long lastModifiedDate;
    private String lastModifiedSource;
    private long keepUntil;
    private String appVersion;
    private String language;
    private String region;

    private AlertRecipientListItem[] recipientLists;

    public String getId() {
        return id;
    }

    /**
     * False both when the list is absent and when it is empty. Note that getRecipientLists itself
     * may return null.
     */
    public boolean hasAlertRecipients() {
        return recipientLists != null && recipientLists.length > 0;
    }

    /**
     * <p>Method will store then object data in the app
     * as a string that can be retrieved later </p>
     * @param context - app context
     */
    public void save(Context context) {
        String data = null;
        try {
            data = JsonUtil.objectToJsonString(this);
        } catch (IOException e) {
            Log.d(TAG, "Exception in save alert prefs data");
        }
        if (!TextUtils.isEmpty(data)) {
            DataStoreUtil.storeAlertPrefsString(context, data);
        }
    }

    /**
     * <p> Restores alert preference data from the shared
     * preferences in the app</p>
     * @param context - app context
     *
     * @return - a restored settings object
     */
    public static AlertsPreferenceResponse restore(Context context) {
        String data = DataStoreUtil.getAlertPrefsString(context);
        if (!TextUtils.isEmpty(data)) {
            try {
                return (AlertsPreferenceResponse) JsonUtil.jsonStringToObject(data, AlertsPreferenceResponse.class);
            } catch (IOException e) {
                Log.d(TAG, "Clearing bad stored alert prefs data");
                // Clears the stored string so the next restore returns null without retrying the
                // bad data.
                DataStoreUtil.storeAlertPrefsString(context, "");
            }
        }
        return null;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public long getCreateDate() {
        return createdDate;
    }

    public void setCreateDate(long createDate) {
        this.createdDate = createDate;
    }

    public String getCreateSource() {
        return createSource;
    }

    public void setCreateSource(String createSource) {
        this.createSource = createSource;
    }

    public long getLastModified() {
        return lastModifiedDate;
    }

    public void setLastModified(long lastModified) {
        this.lastModifiedDate = lastModified;
    }

    public String getLastModifiedSource() {
        return lastModifiedSource;
    }

    public void setLastModifiedSource(String lastModifiedSource) {
        this.lastModifiedSource = lastModifiedSource;
    }

    public long getKeepUntil() {
        return keepUntil;
    }

    public void setKeepUntil(long keepUntil) {
        this.keepUntil = keepUntil;
    }

    /**
     * Overrides the inherited getter to return this class's own enabled field instead of the
     * parent's.
     */
    @Override
    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public AlertRecipientListItem [] getRecipientLists() {
        return recipientLists;
    }

    public void setRecipientLists(AlertRecipientListItem[] recipientLists) {
        this.recipientLists = recipientLists;
    }

    public String getAppVersion(){ return appVersion; }

    public void setAppVersion(String appVersion){ this.appVersion = appVersion; }

    /**
     * The same override applies to language and region, so the parent's values cannot be reached
     * through these accessors on this type.
     */
    @Override
    public String getLanguage(){ return language; }

    @Override
    public void setLanguage(String language){ this.language = language; }

    @Override
    public String getRegion(){ return region; }

    @Override
    public void setRegion(String region){ this.region = region; }
}
