/*
 * Telemetry event with no data for skipping the account link.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

object AccountLinkSkipEvent : TelxEvent
