package com.evtetec.tournamentchallenge.application.telemetry.events

import com.evtetec.telx.Event2

/**
 * Sent when the app's initialization fails; loadError is the reason shown to the user, and the
 * insights handler fails the Startup signpost with it.
 */
data class TcInitializationFailedEvent(val loadError: String?) : Event2
