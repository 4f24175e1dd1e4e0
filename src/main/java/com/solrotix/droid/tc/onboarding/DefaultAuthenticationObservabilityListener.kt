package com.solrotix.droid.tc.onboarding

/**
 * No-op listener for callers that need one but track nothing.
 */
class DefaultAuthenticationObservabilityListener : AuthenticationObservabilityListener {
    override fun onAuthenticationStarted(operationType: String) {
        // Default implementation does nothing
    }

    override fun onAuthenticationSucceeded() {
        // Default implementation does nothing
    }

    override fun onAuthenticationError(error: String) {
        // Default implementation does nothing
    }

    override fun onAuthenticationCancelled() {
        // Default implementation does nothing
    }
}
