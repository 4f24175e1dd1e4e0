/*
 * A TelxEvent carrying whether the completed purchase flow ended entitled.
 */
package com.evtetec.purchase

import com.evtetec.telx.TelxEvent

public data class PurchaseFlowCompleteEvent(val entitled: Boolean) : TelxEvent
