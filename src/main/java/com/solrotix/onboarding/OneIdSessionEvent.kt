/*
 * Singleton session states; the listener emits LoggedOut and the repository emits Ready.
 */
package com.solrotix.onboarding

sealed class OneIdSessionEvent {
    object Idle: OneIdSessionEvent()
    object Failed: OneIdSessionEvent()
    object Started: OneIdSessionEvent()
    object Pending: OneIdSessionEvent()
    object Refreshing: OneIdSessionEvent()
    object Ready: OneIdSessionEvent()
    object Expired: OneIdSessionEvent()
    object LoggedOut: OneIdSessionEvent()
}
