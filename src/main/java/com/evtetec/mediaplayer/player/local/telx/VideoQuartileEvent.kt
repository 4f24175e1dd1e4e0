package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.mediaplayer.player.local.model.Quartile
import com.evtetec.player.data.MediaItem2
import com.evtetec.telx.Event2

/**
 * This telx event is published when the progress of the playback has reached a particular quartile
 **/
data class VideoQuartileEvent(val quartile: Quartile, val playableMediaContent: MediaItem2) : Event2
