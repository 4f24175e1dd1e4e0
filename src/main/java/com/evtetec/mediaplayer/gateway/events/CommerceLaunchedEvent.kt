package com.evtetec.mediaplayer.gateway.events

import com.evtetec.telx.TelxEvent

/**
 * The paywall (commerce) screen was opened from the media gateway; source names what asked for it.
 */
data class CommerceLaunchedEvent(val source: String) : TelxEvent
