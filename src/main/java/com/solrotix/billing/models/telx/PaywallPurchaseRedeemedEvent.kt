/*
 * Carries one flag, containActivePurchase, as a TelxEvent data value.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

data class PaywallPurchaseRedeemedEvent(val containActivePurchase: Boolean) : TelxEvent
