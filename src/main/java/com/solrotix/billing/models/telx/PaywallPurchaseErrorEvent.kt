/*
 * Field-less singleton TelxEvent; all references point to the same object.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

object PaywallPurchaseErrorEvent : TelxEvent
