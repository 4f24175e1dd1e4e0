package com.evtetec.mediaplayer.telx

import com.evtetec.telx.TelxEvent

/**
 * A failure in the full-screen player's result stream, reported before it reaches the subscriber.
 */
data class TelxError(val reason: Throwable) : TelxEvent
