/*
 * Data TelxEvent that carries the Throwable behind a failed login.
 */
package com.solrotix.onboarding.event

import com.evtetec.telx.TelxEvent

data class LoginErrorEvent(val reason: Throwable) : TelxEvent
