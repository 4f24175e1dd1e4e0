/*
 * A closed set of two states: logged out, or logged in with affiliate data.
 */
package com.solrotix.watchsdk.data

sealed class ProviderLoginStatus {
    object LoggedOut : ProviderLoginStatus()
    data class LoginSuccessful(val loggedInAffiliatedData: LoggedInAffiliatedData) : ProviderLoginStatus()
}
