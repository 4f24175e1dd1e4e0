package com.evtetec.mediaplayer.gateway.events

import com.evtetec.telx.TelxEvent

/**
 * Playback authorization of an ESPN+ (premium) airing failed.
 */
data class PremiumAuthErrorEvent(val reason: Throwable) : TelxEvent
