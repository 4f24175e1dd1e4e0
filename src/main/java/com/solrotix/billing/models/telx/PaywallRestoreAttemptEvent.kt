/*
 * Singleton TelxEvent carrying no data, so equality is identity of one object.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

object PaywallRestoreAttemptEvent : TelxEvent
