/*
 * Keeps one process-wide store for alert settings. Init data is cached in memory; when it is
 * missing, it is restored from storage or built by the registered provider and saved. Alert
 * options and preferences are saved on set and read back from storage on every get. Manager
 * options and the provider live only in memory.
 */
package com.solrotix.notifications.data;

import android.content.Context;

import com.solrotix.notifications.AlertsApiInitDataProvider;

/**
 * Singleton class to manage shared alert data.
 */
public class SharedData {

    private AlertsApiInitData mData;
    private AlertsApiInitDataProvider mDataProvider;
    private NotificationManagerOptions mOptions;

    private static SharedData sInstance;

    public static SharedData getInstance() {
        if (sInstance == null) {
            synchronized (SharedData.class) {
                if (sInstance == null) {
                    sInstance = new SharedData();
                }
            }
        }
        return sInstance;
    }

    /**
     * Passing null clears only the memory cache. The stored copy stays, so the next getInitData
     * restores it.
     */
    public void setInitData(Context context, AlertsApiInitData data) {
        mData = data;
        if(data != null)
            data.save(context);
    }

    public AlertsApiInitData getInitData(Context context) {
        if (mData == null) {
            mData = AlertsApiInitData.restore(context);
        }

        // Falls back to the provider only when neither memory nor storage has data. The built data
        // goes through setInitData, so it is also saved. The result can still be null when there
        // is no provider or the provider builds null.
        if (mData == null && mDataProvider != null) {
            setInitData(context, mDataProvider.buildData(context));
        }

        return mData;
    }

    public void setAlertOptions(Context context, AlertsOptions options) {
        if(options != null)
            options.save(context);
    }

    public AlertsOptions getAlertOptions(Context context) {
        return AlertsOptions.restore(context);
    }

    public void setAlertPreferences(Context context, AlertsPreferenceResponse response) {
        if(response != null)
            response.save(context);
    }

    public AlertsPreferenceResponse getAlertsPreferences(Context context) {
        return AlertsPreferenceResponse.restore(context);
    }

    public NotificationManagerOptions getOptions() {
        return mOptions;
    }

    public void setOptions(NotificationManagerOptions options) {
        mOptions = options;
    }

    public AlertsApiInitDataProvider getDataProvider() {
        return mDataProvider;
    }

    public void setDataProvider(AlertsApiInitDataProvider dataProvider) {
        mDataProvider = dataProvider;
    }
}
