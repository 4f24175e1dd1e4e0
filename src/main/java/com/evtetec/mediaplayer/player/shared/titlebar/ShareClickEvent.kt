/*
 * Marker event with no data, submitted on each share icon click.
 */
package com.evtetec.mediaplayer.player.shared.titlebar

import com.evtetec.telx.TelxEvent

object ShareClickEvent : TelxEvent
