/*
 * Carries a session's length in whole seconds as a TelxEvent.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.telx.TelxEvent

data class SessionSummaryEvent(
  val sessionTimeSeconds: Long,
): TelxEvent
