/*
 * Carries a nullable error message as a TelxEvent data value.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

data class PaywallInternalErrorEvent(val errorMessage: String?) : TelxEvent
