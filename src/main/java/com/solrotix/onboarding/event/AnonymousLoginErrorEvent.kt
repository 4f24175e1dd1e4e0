package com.solrotix.onboarding.event

import com.evtetec.telx.TelxEvent

/**
 * Event emitted when the anonymous login fails.
 *
 * @param reason the cause of the failure
 */
data class AnonymousLoginErrorEvent(val reason: Throwable) : TelxEvent
