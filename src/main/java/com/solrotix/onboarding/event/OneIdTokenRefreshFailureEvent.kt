package com.solrotix.onboarding.event

import com.evtetec.telx.TelxEvent

/**
 * Event to indicate that the OneId token could not be refreshed
 */
object OneIdTokenRefreshFailureEvent : TelxEvent
