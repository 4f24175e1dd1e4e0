/*
 * Reports a restore outcome through one flag, containActivePurchase, in a TelxEvent.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

data class PaywallPurchasesRestoredEvent(val containActivePurchase: Boolean) : TelxEvent
