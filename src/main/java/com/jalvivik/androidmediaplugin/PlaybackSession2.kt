/*
 * Abstract player session that callers drive with play, pause and seek, and from which they read
 * playhead, bitrates, volume and seekable range and edit timeline markers. Registered
 * PlaybackSessionListeners receive state, position, stream and playlist callbacks. Two callbacks
 * return values, which lets a listener answer seek and scrub requests.
 */
package com.jalvivik.androidmediaplugin

import com.jalvivik.androidmediaplugin.data.DateRange2
import com.jalvivik.androidmediaplugin.data.PlayState
import com.jalvivik.androidmediaplugin.data.PlayerMode
import com.jalvivik.androidmediaplugin.data.Playhead
import com.jalvivik.androidmediaplugin.data.ScrubbingResult
import com.jalvivik.androidmediaplugin.data.SeekableRange
import com.jalvivik.androidmediaplugin.data.TimelineMarker
import com.jalvivik.androidmediaplugin.playio.Insertion
import com.jalvivik.androidmediaplugin.playio.Recipe
import org.joda.time.DateTime

/*
PlaybackSession2 is a session player interface.
 */

abstract class PlaybackSession2 {

    /**
     * Only scrubbing and seekRequested have default bodies; every other callback must be
     * implemented.
     */
    interface PlaybackSessionListener {
        fun playStateChanged(playState: PlayState)
        fun positionChanged(timeSpan: Long)
        fun beforeStreamLoaded(insertion: Insertion, recipe: Recipe, sessionInfo: SessionInfo)
        fun streamPrepared()
        fun streamReady()
        /**
         * Defaults to null, so a listener that does not override it gives no scrubbing result.
         */
        fun scrubbing(start: Long, target: Long): ScrubbingResult?{
            return null
        }
        /**
         * Defaults to an Allowed SeekResponse, so a listener that does not override it returns
         * Allowed for every cause.
         */
        fun seekRequested(from: Long, to: Long, cause: SeekCause): SeekResponse {
            return SeekResponse(SeekResultType.Allowed)
        }
        fun playlistRetrieved(programDateTime: DateTime, dateRanges: List<DateRange2>)
        fun clickThrough()

    }

    abstract val audioBitrate: Long

    abstract val videoBitrate: Long

    abstract fun addPlaybackSessionListener(listener: PlaybackSessionListener)
    abstract fun removePlaybackSessionListener(listener: PlaybackSessionListener)

    abstract fun play(): Boolean
    abstract fun pause(): Boolean
    abstract fun seek(position: Long): Boolean

    abstract val playhead: Playhead

    abstract val timelineMarkers: List<TimelineMarker>
    abstract fun updateTimelineMarker(marker: TimelineMarker)
    abstract fun addTimelineMarker(marker: TimelineMarker)
    abstract fun removeTimelineMarker(marker: TimelineMarker)

    abstract val volume: Double
    abstract val autoPlay: Boolean
    abstract val isLive: Boolean
    abstract val seekableRange: SeekableRange?

    abstract val playerMode: PlayerMode
}
