/*
 * Holds a login flag plus optional affiliate data, null by default.
 */
package com.solrotix.watchsdk.data

data class EspnProviderLoginStatus(val isLoggedIn: Boolean, val affiliatedData: LoggedInAffiliatedData? = null)
