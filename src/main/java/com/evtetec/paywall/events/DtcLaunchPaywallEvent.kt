/*
 * A TelxEvent data value that carries a single PaywallNavMethod and is compared by value.
 */
package com.evtetec.paywall.events

import com.evtetec.paywall.PaywallNavMethod
import com.evtetec.telx.TelxEvent

data class DtcLaunchPaywallEvent(val navMethod: PaywallNavMethod) : TelxEvent
