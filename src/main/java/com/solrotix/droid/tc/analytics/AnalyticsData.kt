/*
 * Mutable holder for paywall visibility, visit count, nav method and product.
 */
package com.solrotix.droid.tc.analytics

class AnalyticsData {
    var isPayWallShown = false
    var payWallVisits = 0
    var navMethod = NavMethodType.UNKNOWN_NAV_METHOD
    var product: String? = null
}
