/*
 * Telemetry event with no data for account-link setup.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

object AccountLinkSetupEvent : TelxEvent
