/*
 * Telemetry event carrying a product name and program data, both nullable.
 */
package com.solrotix.billing.accounthold.event

import com.evtetec.telx.TelxEvent

data class BaseAccountHoldRoadblockEvent(val productName: String?, val programData: String?) : TelxEvent
