package com.evtetec.purchase

import com.evtetec.telx.TelxEvent

/**
 * Event when the custom paywall flow is launched
 * @property tag the tag the flow was launched with
 */
data class LaunchCustomPaywallFlowEvent(
    val tag: String
) : TelxEvent
