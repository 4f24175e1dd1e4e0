package com.solrotix.notifications;

import android.content.Context;

import com.solrotix.notifications.data.AlertsApiInitData;

/**
 * Provides the app-specific {@link AlertsApiInitData} sent with alerts-api requests.
 */
public interface AlertsApiInitDataProvider {

    /**
     * Builds the app's init data, using the given context for any values.
     */
    AlertsApiInitData buildData(Context pContext);
}
