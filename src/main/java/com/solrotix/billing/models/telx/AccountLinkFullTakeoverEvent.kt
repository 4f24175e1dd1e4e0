/*
 * Telemetry event with no data for the account-link full takeover.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

object AccountLinkFullTakeoverEvent : TelxEvent
