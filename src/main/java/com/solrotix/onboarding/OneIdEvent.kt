/*
 * Closed set of OneID flow outcomes, each a singleton compared by identity.
 */
package com.solrotix.onboarding

sealed class OneIdEvent {
    object Login : OneIdEvent()
    object AnonymousLogin : OneIdEvent()
    object Logout : OneIdEvent()
    object CreateAccount : OneIdEvent()
    object Close : OneIdEvent()
    object Initialized : OneIdEvent()
}
