/*
 * Callbacks reporting authentication start, success, error and cancellation to an observer.
 */
package com.solrotix.droid.tc.onboarding

interface AuthenticationObservabilityListener {
    fun onAuthenticationStarted(operationType: String)
    fun onAuthenticationSucceeded()
    fun onAuthenticationError(error: String)
    fun onAuthenticationCancelled()
}
