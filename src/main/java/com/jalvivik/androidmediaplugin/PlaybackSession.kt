package com.jalvivik.androidmediaplugin

import com.jalvivik.androidmediaplugin.data.DateRange
import com.jalvivik.androidmediaplugin.data.PlayState
import com.jalvivik.androidmediaplugin.data.PlayerMode
import com.jalvivik.androidmediaplugin.data.Playhead
import com.jalvivik.androidmediaplugin.data.ScrubbingResult
import com.jalvivik.androidmediaplugin.data.SeekableRange
import com.jalvivik.androidmediaplugin.data.TimelineMarker
import com.jalvivik.androidmediaplugin.playio.Insertion
import com.jalvivik.androidmediaplugin.playio.Recipe
import org.joda.time.DateTime

/**
 * The session player interface the player publishes (the form of [PlaybackSession2] whose
 * playlist carries [DateRange]s): play, pause, seek, timeline markers, and a listener.
 */
abstract class PlaybackSession {

    interface PlaybackSessionListener {
        fun playStateChanged(playState: PlayState)
        fun positionChanged(timeSpan: Long)
        fun beforeStreamLoaded(insertion: Insertion, recipe: Recipe, sessionInfo: SessionInfo)
        fun streamPrepared()
        fun streamReady()
        fun scrubbing(start: Long, target: Long): ScrubbingResult? {
            return null
        }
        fun seekRequested(from: Long, to: Long, cause: SeekCause): SeekResponse {
            return SeekResponse(SeekResultType.Allowed)
        }
        fun playlistRetrieved(programDateTime: DateTime, dateRanges: List<DateRange>)
        fun clickThrough()
    }

    /** The listener a client registers with [addPlaybackSessionListener]. */
    interface Listener : PlaybackSessionListener

    abstract val audioBitrate: Long
    abstract val videoBitrate: Long

    abstract fun addPlaybackSessionListener(listener: Listener)
    abstract fun removePlaybackSessionListener(listener: Listener)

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
