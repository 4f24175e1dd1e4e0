package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.telx.TelxEvent

/**
 * Telemetry event carrying the id of the content an ad player starts loading ads for.
 */
data class ContentIdEvent(val contentId: String) : TelxEvent
