/*
 * A telemetry event for a failed purchase, whose error message may be null.
 */
package com.evtetec.purchase

import com.evtetec.telx.TelxEvent

data class PurchaseErrorTelxEvent(
    val errorMessage: String?
) : TelxEvent
