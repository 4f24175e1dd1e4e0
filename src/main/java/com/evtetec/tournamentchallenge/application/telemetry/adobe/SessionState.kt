/*
 * The session states published by the event source: Complete and Started are singletons with fixed
 * text, and Failure carries an optional message.
 */
package com.evtetec.tournamentchallenge.application.telemetry.adobe

sealed class SessionState {
    object Complete : SessionState() {
        override fun toString(): String {
            return "Complete"
        }
    }

    object Started : SessionState() {
        override fun toString(): String {
            return "Started"
        }
    }

    data class Failure(val message: String?) : SessionState()
}
