/*
 * Login status: either logged out or logged in with affiliated data.
 */
package com.solrotix.watchsdk.data

sealed class LoginState {
    object LoggedOut: LoginState()
    data class LoginSuccessful(val loggedInAffiliatedData: LoggedInAffiliatedData): LoginState()
}
