/*
 * Telx event carrying the start location string used to launch the paywall.
 */
package com.evtetec.mediaplayer.gateway.events

import com.evtetec.telx.TelxEvent

data class DtcLaunchPaywallRequiredByMediaEvent(val startLocation: String) : TelxEvent
