/*
 * Telemetry event carrying an optional cause, which may be null.
 */
package com.evtetec.purchase

import com.evtetec.telx.TelxEvent

data class PurchaseInitializationFailedEvent(
    val reason: Throwable?
) : TelxEvent
