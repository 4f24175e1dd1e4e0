/*
 * Telx event recording that an ad was requested for contentId.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.telx.TelxEvent

data class PlayerAdRequestedEvent(val contentId: String) : TelxEvent
