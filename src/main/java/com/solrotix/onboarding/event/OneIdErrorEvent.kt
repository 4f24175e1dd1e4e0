package com.solrotix.onboarding.event

import com.evtetec.telx.TelxEvent

/**
 * A OneID error reported by a caller, with the error that caused it.
 */
data class OneIdErrorEvent(val throwable: Throwable) : TelxEvent
