/*
 * Declares a stateless singleton TelxEvent, shared as one instance by every use.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.telx.TelxEvent

object PlayerSeekStopEvent : TelxEvent
