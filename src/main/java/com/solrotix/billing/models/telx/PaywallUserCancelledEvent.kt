/*
 * A single shared TelxEvent with no fields, so every send reuses the same instance.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

object PaywallUserCancelledEvent : TelxEvent
