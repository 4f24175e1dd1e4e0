/*
 * Telx event wrapping the Throwable from a failure on the MVPD login screen.
 */
package com.evtetec.mediaplayer.gateway.events

import com.evtetec.telx.TelxEvent

data class MvpdFailedInLoginScreenEvent(val reason: Throwable) : TelxEvent
