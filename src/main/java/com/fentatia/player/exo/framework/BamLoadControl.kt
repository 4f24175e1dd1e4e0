/*
 * Wraps a DefaultLoadControl and forwards every LoadControl callback to it, except where two
 * mutable switches and a constructor flag change the answer. While continueLoading is false, no
 * more media is fetched whatever the delegate says. While startPlaybackBeforeUserInteraction is
 * false, playback starts only from a rebuffer. With keepBackBufferToSeekAfterPausing set, a fixed
 * back buffer replaces the delegate's. The delegate's private target buffer size is read through a
 * reflective field lookup that is cached after the first success.
 */
package com.fentatia.player.exo.framework

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.Allocator
import timber.log.Timber
import java.lang.reflect.Field

/**
 * A LoadControl implementation that delegates to an existing LoadControl while allowing a few overrides.
 */
class BamLoadControl(
    private val delegate: DefaultLoadControl,
    val keepBackBufferToSeekAfterPausing: Boolean
) : LoadControl {

    /**
     * Checked on every shouldContinueLoading call, so a change made through
     * shouldContinueBufferingSegments applies at the next load decision.
     */
    var continueLoading: Boolean = true
    var startPlaybackBeforeUserInteraction: Boolean = true
    /**
     * Set only after a successful lookup in getValueWithReflection. If the lookup throws, it stays
     * null and the next read tries again.
     */
    private var targetBufferDeclaredField: Field? = null

    override fun onPrepared() {
        delegate.onPrepared()
    }

    override fun onTracksSelected(
        renderers: Array<out Renderer>,
        trackGroups: TrackGroupArray,
        trackSelections: Array<out ExoTrackSelection>
    ) {
        delegate.onTracksSelected(renderers, trackGroups, trackSelections)
    }

    override fun onStopped() {
        delegate.onStopped()
    }

    override fun onReleased() {
        delegate.onReleased()
    }

    override fun getAllocator(): Allocator {
        return delegate.allocator
    }

    override fun retainBackBufferFromKeyframe(): Boolean {
        return delegate.retainBackBufferFromKeyframe()
    }

    override fun getBackBufferDurationUs(): Long {
        // this may be overridden when we're paused and continuing to load/download segments ahead
        // of the current position so we can continue to seek backward if desired
        return if (keepBackBufferToSeekAfterPausing) SEEK_AFTER_PAUSING_BACK_BUFFER_DURATION else {
            delegate.backBufferDurationUs
        }
    }

    override fun shouldContinueLoading(
        playbackPositionUs: Long,
        bufferedDurationUs: Long,
        playbackSpeed: Float
    ): Boolean {
        // A false switch returns before the delegate is asked, so the delegate's own buffer
        // thresholds are not consulted at all.
        return if (!continueLoading) {
            false
        } else delegate.shouldContinueLoading(playbackPositionUs, bufferedDurationUs, playbackSpeed)
    }

    override fun shouldStartPlayback(
        bufferedDurationUs: Long,
        playbackSpeed: Float,
        rebuffering: Boolean,
        targetLiveOffsetUs: Long
    ): Boolean {
        // A rebuffer always defers to the delegate, so the switch holds back only a non-rebuffer
        // start. For example, rebuffering=false with the switch off returns false even with a full
        // buffer.
        return if (rebuffering || startPlaybackBeforeUserInteraction) {
            delegate.shouldStartPlayback(
                bufferedDurationUs,
                playbackSpeed,
                rebuffering,
                targetLiveOffsetUs
            )
        } else false
    }

    fun shouldContinueBufferingSegments(shouldContinueLoading: Boolean) {
        this.continueLoading = shouldContinueLoading
    }

    fun shouldStartPlaybackBeforeUserInteraction(shouldStartPlaybackBeforeUserInteraction: Boolean) {
        this.startPlaybackBeforeUserInteraction = shouldStartPlaybackBeforeUserInteraction
    }

    /**
     * Reads the allocator taken from the delegate, so it counts the bytes the delegate has
     * allocated.
     */
    val totalBytesAllocated: Int
        get() = allocator.totalBytesAllocated

    // -1 when the delegate's target buffer size can't be read
    val targetBufferSize: Int
        get() {
            try {
                return getValueWithReflection()
            } catch (exception: Exception) {
                Timber.d(exception)
            }

            return -1
        }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun getValueWithReflection(): Int {
        // getDeclaredField searches only the delegate's runtime class. If the field is absent
        // there, it throws NoSuchFieldException, which targetBufferSize turns into -1.
        if (targetBufferDeclaredField == null) {
            targetBufferDeclaredField = delegate.javaClass
                .getDeclaredField("targetBufferBytes")
                .apply { isAccessible = true }
        }

        // getInt reads the field's current value on every call, so the result follows any change
        // the delegate makes to its target.
        return targetBufferDeclaredField!!.getInt(delegate)
    }

    companion object {
        /**
         * 8000 ms converted to 8,000,000 µs, the unit getBackBufferDurationUs returns.
         */
        val SEEK_AFTER_PAUSING_BACK_BUFFER_DURATION = Util.msToUs(8000L)
    }
}
