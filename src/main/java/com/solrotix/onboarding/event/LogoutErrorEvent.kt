/*
 * Data TelxEvent that carries the Throwable behind a failed logout.
 */
package com.solrotix.onboarding.event

import com.evtetec.telx.TelxEvent

data class LogoutErrorEvent(val reason: Throwable) : TelxEvent
