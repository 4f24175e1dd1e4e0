/*
 * Carries a nullable restore error message as a TelxEvent data value.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

data class PaywallRestoreErrorEvent(val errorMessage: String?) : TelxEvent
