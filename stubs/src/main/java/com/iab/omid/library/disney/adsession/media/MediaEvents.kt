// Stand-in for the IAB Open Measurement SDK media events (com.iab.omid.library.disney.adsession.media, not served): records each event in order.
package com.iab.omid.library.disney.adsession.media

import com.iab.omid.library.disney.adsession.AdSession

enum class PlayerState { MINIMIZED, COLLAPSED, NORMAL, EXPANDED, FULLSCREEN }

enum class Position { PREROLL, MIDROLL, POSTROLL, STANDALONE }

class VastProperties private constructor(val isSkippable: Boolean, val skipOffset: Float?, val isAutoPlay: Boolean, val position: Position) {
    companion object {
        @JvmStatic
        fun createVastPropertiesForNonSkippableMedia(isAutoPlay: Boolean, position: Position) =
            VastProperties(false, null, isAutoPlay, position)

        @JvmStatic
        fun createVastPropertiesForSkippableMedia(skipOffset: Float, isAutoPlay: Boolean, position: Position) =
            VastProperties(true, skipOffset, isAutoPlay, position)
    }
}

class MediaEvents private constructor(val adSession: AdSession) {
    val events = mutableListOf<String>()

    fun start(duration: Float, mediaPlayerVolume: Float) { events += "start($duration,$mediaPlayerVolume)" }
    fun firstQuartile() { events += "firstQuartile" }
    fun midpoint() { events += "midpoint" }
    fun thirdQuartile() { events += "thirdQuartile" }
    fun complete() { events += "complete" }
    fun pause() { events += "pause" }
    fun resume() { events += "resume" }
    fun bufferStart() { events += "bufferStart" }
    fun bufferFinish() { events += "bufferFinish" }
    fun skipped() { events += "skipped" }
    fun volumeChange(mediaPlayerVolume: Float) { events += "volumeChange($mediaPlayerVolume)" }
    fun playerStateChange(playerState: PlayerState) { events += "playerStateChange($playerState)" }

    companion object {
        @JvmStatic
        fun createMediaEvents(adSession: AdSession) = MediaEvents(adSession)
    }
}
