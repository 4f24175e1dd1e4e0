/*
 * Wraps a possibly null Throwable as the failure reason of a TelxEvent.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

data class PaywallInitializationFailedEvent(val reason: Throwable?) : TelxEvent
