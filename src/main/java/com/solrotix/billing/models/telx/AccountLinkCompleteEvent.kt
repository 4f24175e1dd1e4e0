/*
 * Telemetry event for a completed account link, carrying the nudge flag.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

data class AccountLinkCompleteEvent(val nudge: Boolean) : TelxEvent
