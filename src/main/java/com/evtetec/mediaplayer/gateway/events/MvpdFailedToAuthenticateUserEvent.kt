/*
 * Telx event wrapping the Throwable from failed MVPD user authentication; data class equality
 * compares it.
 */
package com.evtetec.mediaplayer.gateway.events

import com.evtetec.telx.TelxEvent

data class MvpdFailedToAuthenticateUserEvent(val reason: Throwable) : TelxEvent
