/*
 * Provides a template for reacting to the playback position near the edge of a live window, with
 * subclasses supplying every step. Construction calls initialize, which resets state and
 * subscribes to new-media events, which reset state again. It also subscribes to time changes,
 * passing them on only while player.isLive. Each passed time runs onTimeChanged in a fixed order:
 * derive the relevant position, test edge closeness and the threshold, handle the previous state,
 * update the state, and then evaluate.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer

abstract class LiveWindowEdgeDelegate(
    val primaryThresholdMs: Long,
    val secondaryThresholdMs: Long,
    val player: VideoPlayer,
    val events: PlayerEvents
)
    : ControllerDelegate {

    init {
        // initialize runs from the base constructor, so subclass overrides execute before the
        // subclass's own properties are initialized.
        initialize()
    }

    @SuppressLint("CheckResult")
    open fun initialize() {
        resetState()

        events.onNewMedia().subscribe {
            onNewMedia()
        }

        events.onTimeChanged()
                .filter { player.isLive }
                .subscribe { onTimeChanged(it as Long) }
    }

    /**
     * These initializers run after the init block above, so they reset both flags to false even if
     * resetState set them during construction.
     */
    var closeToOuterEdge = false
    var outsideOfThreshold = false

    open fun onNewMedia() {
        resetState()
    }

    abstract fun resetState()
    abstract fun actionCloseToOuterEdge()
    abstract fun actionOutsideOfThreshold()
    abstract fun evaluateState(relevantPosition: Long)
    abstract fun relevantPosition(currentTime: Long): Long
    abstract fun closeToOuterEdge(relevantPosition: Long): Boolean
    abstract fun withinThreshold(relevantPosition: Long): Boolean
    abstract fun handlePreviousState(closeToOuterEdge: Boolean)
    abstract fun updateState(closeToOuterEdge: Boolean, withinThreshold: Boolean)

    @androidx.annotation.VisibleForTesting
    @Suppress("RedundantVisibilityModifier")
    public fun onTimeChanged(currentTime: Long) {
        val relevantPosition = relevantPosition(currentTime)
        val closeToOuterEdge = closeToOuterEdge(relevantPosition)
        val insideThreadhold = withinThreshold(relevantPosition)
        // handlePreviousState is called before updateState, so it sees whatever state the prior
        // tick left.
        handlePreviousState(closeToOuterEdge)
        updateState(closeToOuterEdge, insideThreadhold)
        evaluateState(relevantPosition)
    }
}
