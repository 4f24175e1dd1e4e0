package com.evtetec.mediaplayer.gateway.events

import com.evtetec.telx.Event2

/**
 * Emitted when a login completes successfully.
 */
object LoginSucceededEvent : Event2
