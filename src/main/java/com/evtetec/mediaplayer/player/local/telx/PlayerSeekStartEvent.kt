/*
 * Declares a stateless singleton TelxEvent, so every use shares one instance.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.telx.TelxEvent

object PlayerSeekStartEvent : TelxEvent
