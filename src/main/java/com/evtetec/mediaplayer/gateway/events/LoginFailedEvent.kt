package com.evtetec.mediaplayer.gateway.events

import com.evtetec.telx.TelxEvent

/**
 * The TV-provider sign-in screen failed.
 */
data class LoginFailedEvent(val reason: Throwable) : TelxEvent
