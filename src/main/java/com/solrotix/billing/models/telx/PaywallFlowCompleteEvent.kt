/*
 * Carries a single flag, entitled, as a TelxEvent data value.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

data class PaywallFlowCompleteEvent(val entitled: Boolean) : TelxEvent
