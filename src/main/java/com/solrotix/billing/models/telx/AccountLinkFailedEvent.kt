/*
 * Telemetry event with no data for a failed account link.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

object AccountLinkFailedEvent : TelxEvent
