package com.solrotix.alerts

import com.solrotix.alerts.data.AlertsApiInitData

/**
 * Init data here is non-null, so callers need no null check.
 */
interface SharedDataProvider {
    /**
     * Provides application data for ESPN Fan alerts
     */
    val sharedData: AlertsApiInitData
}
