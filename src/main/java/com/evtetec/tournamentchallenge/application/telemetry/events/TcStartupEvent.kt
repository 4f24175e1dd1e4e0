/*
 * Startup telemetry event; unlike the other events here, its time has no default and must be
 * passed in.
 */
package com.evtetec.tournamentchallenge.application.telemetry.events

import com.evtetec.mvi.relay.BootType
import com.evtetec.telx.Event2

data class TcStartupEvent(
    val bootType: BootType,
    val time: Long,
    val darkModeEnabled: Boolean,
    val firstAppLaunch: Boolean
) : Event2
