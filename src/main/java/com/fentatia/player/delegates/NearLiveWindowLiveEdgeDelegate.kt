/*
 * Decides whether a live stream is shown as live by measuring how far the playhead lags the live
 * point. A lag below the primary threshold counts as close to the edge and shows live status, as
 * long as the player reports isLive. Once the lag reaches the secondary threshold, the live
 * indicator is hidden. Between the two thresholds the previous state is kept, which gives
 * hysteresis.
 */
package com.fentatia.player.delegates

import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer

class NearLiveWindowLiveEdgeDelegate(
    closeToOuterEdgeThresholdMs: Long,
    liveEdgeThresholdMs: Long,
    player: VideoPlayer,
    events: PlayerEvents
) : LiveWindowEdgeDelegate(closeToOuterEdgeThresholdMs, liveEdgeThresholdMs, player, events) {

    /**
     * How far behind the live point the given position is.
     *
     * @param currentTime current position
     * @return distance before the live point
     */
    private fun beforeLivePoint(currentTime: Long): Long {
        // Positive when behind; for example, a live position of 60000 and a current time of 45000
        // give a lag of 15000.
        return player.livePosition - currentTime
    }

    override fun closeToOuterEdge(relevantPosition: Long): Boolean {
        return relevantPosition < primaryThresholdMs
    }

    override fun withinThreshold(relevantPosition: Long): Boolean {
        return relevantPosition < secondaryThresholdMs
    }

    override fun relevantPosition(currentTime: Long): Long {
        return beforeLivePoint(currentTime)
    }

    override fun evaluateState(relevantPosition: Long) {
        if (closeToOuterEdge && !outsideOfThreshold) {
            actionCloseToOuterEdge()
        }
        if (!closeToOuterEdge && outsideOfThreshold) {
            actionOutsideOfThreshold()
        }
    }

    override fun handlePreviousState(closeToOuterEdge: Boolean) {
        if (outsideOfThreshold && closeToOuterEdge) {
            actionCloseToOuterEdge()
        }
    }

    override fun updateState(closeToOuterEdge: Boolean, withinThreshold: Boolean) {
        this.closeToOuterEdge = closeToOuterEdge
        // outsideOfThreshold changes only while not close to the edge, so being close never marks
        // the position as outside.
        if (!closeToOuterEdge) {
            this.outsideOfThreshold = !withinThreshold
        }
    }

    override fun resetState() {
        events.showAsLive(false)
        this.outsideOfThreshold = false
        // After a reset the position is assumed close to the edge, but live status stays hidden
        // until the next evaluation shows it.
        this.closeToOuterEdge = true
    }

    override fun actionCloseToOuterEdge() {
        events.showAsLive(player.isLive)
    }

    override fun actionOutsideOfThreshold() {
        events.showAsLive(false)
    }
}
