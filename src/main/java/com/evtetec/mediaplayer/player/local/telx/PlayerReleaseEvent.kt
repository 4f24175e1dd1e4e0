/*
 * Signals that the player was released; one shared instance with no data.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.telx.Event2

object PlayerReleaseEvent: Event2
