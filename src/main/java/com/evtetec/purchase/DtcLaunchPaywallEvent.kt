package com.evtetec.purchase

import com.evtetec.telx.TelxEvent

/**
 * Event when the paywall is launched from a given location in the app
 * @property startLocation where in the app the paywall was launched
 */
data class DtcLaunchPaywallEvent(
    val startLocation : String
) : TelxEvent
