package com.evtetec.mediaplayer.gateway.events

import com.evtetec.telx.Event2

/**
 * Signals that a login is requested.
 *
 * @see LoginSucceededEvent
 * @see LoginFailedEvent
 */
object LoginRequestedEvent : Event2
