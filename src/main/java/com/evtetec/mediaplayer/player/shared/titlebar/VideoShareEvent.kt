/*
 * A single shared TelxEvent for video shares that carries no data.
 */
package com.evtetec.mediaplayer.player.shared.titlebar

import com.evtetec.telx.TelxEvent

object VideoShareEvent : TelxEvent
