/*
 * Telemetry event for a clicked notification and its deeplink, timestamped at construction by
 * default.
 */
package com.evtetec.tournamentchallenge.application.telemetry.events

import com.evtetec.telx.Event2
import org.joda.time.Instant

data class TcNotificationClickedEvent(val deeplink: String, val time: Long = Instant.now().millis) : Event2
