/*
 * Caches the API init data in memory. It loads the data lazily from storage and, when nothing is
 * stored, takes it from the fallback provider.
 */
package com.solrotix.alerts.data

import android.app.Application
import com.solrotix.alerts.SharedDataProvider

class AlertsInitStore(private val application: Application) {

    // Data
    private var apiInitData: AlertsApiInitData? = null
    private var fallbackSource: SharedDataProvider? = null

    // Api init
    fun getApiInitData(): AlertsApiInitData? {
        if (apiInitData == null) {
            apiInitData = AlertsApiInitData.load(application)
        }

        if (apiInitData == null) {
            // Fallback data is only cached in memory and never saved, so it lasts as long as this
            // store. The fallback must be set before this call for it to be used.
            fallbackSource?.let {
                apiInitData = it.sharedData
            }
        }

        return apiInitData
    }

    fun setApiInitData(alertApiInitData: AlertsApiInitData?) {
        apiInitData = alertApiInitData
        alertApiInitData?.save(application)
    }

    // fallback
    fun getFallbackSource() : SharedDataProvider? = fallbackSource

    // prefs
    fun persistPreferences(data: AlertsPreferenceResponse) {
        data.persist(application)
    }

    fun setFallbackSource(source: SharedDataProvider?) {
        fallbackSource = source
    }
}
