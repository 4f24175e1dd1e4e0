/*
 * Wraps a playback session listener so one can be attached or detached at any time. Each callback
 * is logged at debug level through Timber and then passed on to the attached listener, if there is
 * one. setListener and removeListener swap the single held listener, and calls that arrive while
 * none is held are only logged. The two callbacks that return values, scrubbing and seekRequested,
 * also involve the interface's default implementations.
 */
package com.fentatia.player.plugin

import com.jalvivik.androidmediaplugin.PlaybackSession
import com.jalvivik.androidmediaplugin.SeekCause
import com.jalvivik.androidmediaplugin.SeekResponse
import com.jalvivik.androidmediaplugin.SessionInfo
import com.jalvivik.androidmediaplugin.data.DateRange
import com.jalvivik.androidmediaplugin.data.PlayState
import com.jalvivik.androidmediaplugin.data.ScrubbingResult
import com.jalvivik.androidmediaplugin.playio.Insertion
import com.jalvivik.androidmediaplugin.playio.Recipe
import org.joda.time.DateTime
import timber.log.Timber

/**
 * A [PlaybackSession.PlaybackSessionListener] that forwards calls to its external listener.
 *
 * It'll also print the calls using [Timber] as very simple logs.
 */
class ForwardingPlaybackSessionListener: PlaybackSession.PlaybackSessionListener {

    /**
     * Holds at most one listener, so callbacks made before setListener or after removeListener
     * reach no one.
     */
    private var externalListener: PlaybackSession.PlaybackSessionListener? = null

    override fun beforeStreamLoaded(insertion: Insertion, recipe: Recipe, sessionInfo: SessionInfo) {
        Timber.d("beforeStreamLoaded() $insertion $recipe $sessionInfo")
        externalListener?.beforeStreamLoaded(insertion, recipe, sessionInfo)
    }

    override fun clickThrough() {
        Timber.d("clickThrough()")
        externalListener?.clickThrough()
    }

    override fun playStateChanged(playState: PlayState) {
        Timber.d("playStateChanged() $playState")
        externalListener?.playStateChanged(playState)
    }

    override fun playlistRetrieved(programDateTime: DateTime, dateRanges: List<DateRange>) {
        Timber.d("playlistRetrieved() programDateTime:$programDateTime - dateRanges:$dateRanges")
        externalListener?.playlistRetrieved(programDateTime, dateRanges)
    }

    override fun positionChanged(timeSpan: Long) {
        Timber.d("positionChanged() timeSpan:$timeSpan")
        externalListener?.positionChanged(timeSpan)
    }

    fun removeListener() {
        Timber.d("removeExternalListener()")
        this.externalListener = null
    }

    /**
     * The external listener is called and the interface default still runs; the external
     * listener's ScrubbingResult is returned, or null when no listener is set.
     */
    override fun scrubbing(start: Long, target: Long): ScrubbingResult? {
        Timber.d("scrubbing() start:$start target:$target")
        // The external result is taken first and the interface default then runs regardless;
        // whatever the default returns is not used.
        val result = externalListener?.scrubbing(start, target)
        super.scrubbing(start, target)
        return result
    }

    override fun seekRequested(from: Long, to: Long, cause: SeekCause): SeekResponse {
        Timber.d("seekRequested() from:$from to:$to SeekCause:$cause")

        // The default implementation answers only when no listener is attached; an attached
        // listener's response is returned as is.
        return externalListener?.seekRequested(from, to, cause)
            ?:super.seekRequested(from, to, cause)
    }

    /**
     * Replaces any listener set earlier, so only the latest one receives callbacks.
     */
    fun setListener(listener: PlaybackSession.PlaybackSessionListener) {
        Timber.d("setListener() $listener")
        this.externalListener = listener
    }

    override fun streamPrepared() {
        Timber.d("streamPrepared()")
        externalListener?.streamPrepared()
    }

    override fun streamReady() {
        Timber.d("streamReady()")
        externalListener?.streamReady()
    }
}
