/*
 * Handlers for OneID events. Only the login handler returns a result, a Single carrying the
 * signed-in session.
 */
package com.solrotix.droid.tc.onboarding

import io.reactivex.Single

interface OneIDEventHandler {
    fun handleLoginEvent(initialization: Boolean? = false): Single<OneIDSessionGuest>
    fun handleAnonymousLoginEvent()
    fun handleInitializedEvent()
    fun handleCreateAccountEvent()
    fun handleLogoutEvent()
    fun handleCloseEvent()

}
