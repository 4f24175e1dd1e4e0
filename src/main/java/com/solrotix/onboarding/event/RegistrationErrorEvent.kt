/*
 * Data TelxEvent that carries the Throwable behind a failed registration.
 */
package com.solrotix.onboarding.event

import com.evtetec.telx.TelxEvent

data class RegistrationErrorEvent(val reason: Throwable) : TelxEvent
