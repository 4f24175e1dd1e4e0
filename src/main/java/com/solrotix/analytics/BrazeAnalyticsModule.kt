/*
 * Implements AnalyticsModule for Braze with empty lifecycle and upload hooks. trackEvent and
 * trackPage each add the last navigation event to the caller's context map under
 * "NavigationMethod" and hand the map to the private trackCustomEvent.
 */
package com.solrotix.analytics

import android.app.Activity
import android.content.Context

import com.solrotix.droid.tc.app.NavigationAnalyticsHelper

/**
 * Analytics Module for Braze; custom event tracking is currently a no-op.
 *
 */
class BrazeAnalyticsModule : AnalyticsModule {

    override fun initialize(context: Context, dataProvider: AnalyticsInitializationDataProvider) {

    }

    override fun onForeground(context: Context) {

    }

    override fun onBackground(context: Context) {

    }

    override fun onResume(context: Context) {
        when (context) {
            is Activity -> {
            }
        }
    }

    override fun onPause(context: Context?) {
        when (context) {
            is Activity -> {
            }
        }
    }

    override fun trackEvent(applicationContext: Context?, eventName: String?, contextDataMap: MutableMap<String, String>?, customerValueIncrease: Int) {
        // contextDataMap must be non-null, since the !! throws a NullPointerException otherwise.
        // The entry is written into the caller's own map and replaces any earlier NavigationMethod
        // value.
        contextDataMap!!["NavigationMethod"] = NavigationAnalyticsHelper.lastNavigationEvent.value
        trackCustomEvent(applicationContext, null, eventName, contextDataMap)

    }

    override fun trackPage(applicationContext: Context?, previousPage: String?, name: String?, contextDataMap: MutableMap<String, String>?) {
        // Same precondition as trackEvent, and previousPage is passed through along with the page
        // name.
        contextDataMap!!["NavigationMethod"] = NavigationAnalyticsHelper.lastNavigationEvent.value
        trackCustomEvent(applicationContext, previousPage, name, contextDataMap)

    }

    override fun upload(context: Context) {
        // intentionally left empty
    }

    private fun trackCustomEvent(context: Context?,
                                 previousPage: String?,
                                 name: String?,
                                 contextDataMap: MutableMap<String, String>?) {

    }

}
