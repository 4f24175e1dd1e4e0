/*
 * Telx event wrapping the Throwable from a failed DTC user authentication.
 */
package com.evtetec.mediaplayer.gateway.events

import com.evtetec.telx.TelxEvent

data class DtcFailedToAuthenticateUserEvent(val reason: Throwable) : TelxEvent
