package com.solrotix.onboarding.event

import com.evtetec.telx.TelxEvent

/**
 * Event to indicate that OneId could not be initialized
 */
data class OneIdInitializationFailureEvent(val reason: Throwable) : TelxEvent
