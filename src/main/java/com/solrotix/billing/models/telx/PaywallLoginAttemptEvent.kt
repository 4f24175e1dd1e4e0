/*
 * Singleton TelxEvent with no fields; every use shares one instance.
 */
package com.solrotix.billing.models.telx

import com.evtetec.telx.TelxEvent

object PaywallLoginAttemptEvent : TelxEvent
