package com.solrotix.onboarding.event

import com.evtetec.telx.TelxEvent

/**
 * Event to launch the login flow.
 *
 * @param source Source indicating where the login event originated from
 */
data class LaunchLoginEvent(val source: String) : TelxEvent
