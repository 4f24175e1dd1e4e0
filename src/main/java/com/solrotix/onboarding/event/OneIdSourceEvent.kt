package com.solrotix.onboarding.event

import com.evtetec.telx.TelxEvent

/**
 * Names the place ([source]) a OneID session action comes from.
 */
data class OneIdSourceEvent(val source: String) : TelxEvent
