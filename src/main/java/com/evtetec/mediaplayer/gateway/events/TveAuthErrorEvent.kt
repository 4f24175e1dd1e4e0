package com.evtetec.mediaplayer.gateway.events

import com.evtetec.telx.TelxEvent

/**
 * TV-provider (TVE) authentication for a stream failed.
 */
data class TveAuthErrorEvent(val reason: Throwable) : TelxEvent
