/*
 * Watches the playback position against the tail edge of a live window and raises tail-edge
 * events, building on LiveWindowEdgeDelegate, which supplies the thresholds and the
 * closeToOuterEdge and outsideOfThreshold flags. A position at or below primaryThresholdMs fires
 * the tail-edge event, resumes playback and may fire a one-shot warning. The outsideOfThreshold
 * flag, read through liveTailEdgeWarningThresholdNeedsReset, blocks repeat warnings until a
 * position at or above secondaryThresholdMs clears it. A behind-live-window error restarts
 * playback at the live point.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer
import com.fentatia.player.error.BTMPException
import timber.log.Timber

class NearLiveWindowTailEdgeDelegate(
    liveTailEdgeThresholdMs: Long,
    liveTailEdgeWarningResetThresholdMs: Long,
    player: VideoPlayer,
    events: PlayerEvents
) : LiveWindowEdgeDelegate(liveTailEdgeThresholdMs, liveTailEdgeWarningResetThresholdMs, player, events) {

    @SuppressLint("CheckResult")
    override fun initialize() {
        super.initialize()
        // The subscription result is discarded, so it stays active as long as the event stream
        // does; only BTMPExceptions flagged as behind-live-window trigger the restart.
        events.onRecoverablePlaybackException()
            .filter { it is BTMPException && it.isBehindLiveWindowException() }
            .subscribe { onRestartAtLivePoint() }
    }

    override fun relevantPosition(currentTime: Long): Long = currentTime

    override fun closeToOuterEdge(relevantPosition: Long): Boolean =
        relevantPosition > primaryThresholdMs

    override fun withinThreshold(relevantPosition: Long): Boolean =
        relevantPosition >= secondaryThresholdMs

    override fun updateState(closeToOuterEdge: Boolean, withinThreshold: Boolean) {
        // closeToOuterEdge only latches to true here; only resetState sets it back to false.
        if (!this.closeToOuterEdge && closeToOuterEdge) {
            this.closeToOuterEdge = true
        }
        if (withinThreshold) {
            liveTailEdgeWarningThresholdNeedsReset(false)
        }
    }

    override fun evaluateState(relevantPosition: Long) {
        when {
            // With primaryThresholdMs 10000, a position of 8000 takes this branch, while 12000
            // falls through and reports leaving the edge only when no warning reset is pending.
            relevantPosition <= primaryThresholdMs -> {
                actionCloseToOuterEdge()
            }
            !liveTailEdgeWarningThresholdNeedsReset() -> {
                actionOutsideOfThreshold()
            }
        }
    }

    override fun actionCloseToOuterEdge() {
        events.reachingLiveWindowTailEdge(true)
        player.play()
        if (shouldEmitWarning()) {
            events.reachingLiveWindowTailEdgeWarning()
        }
        liveTailEdgeWarningThresholdNeedsReset(true)
    }

    override fun actionOutsideOfThreshold() {
        events.reachingLiveWindowTailEdge(false)
    }

    override fun onNewMedia() {
        super.onNewMedia()
        events.reachingLiveWindowTailEdge(false)
    }

    override fun resetState() {
        closeToOuterEdge = false
        outsideOfThreshold = false
    }

    override fun handlePreviousState(closeToOuterEdge: Boolean) {
        // do nothing
        Timber.d("handlePreviousState nothing to do")
    }

    private fun shouldEmitWarning(): Boolean {
        return closeToOuterEdge && !liveTailEdgeWarningThresholdNeedsReset()
    }

    private fun onRestartAtLivePoint() {
        player.restartAtLivePoint()
    }

    fun liveTailEdgeWarningThresholdNeedsReset(): Boolean = outsideOfThreshold

    fun liveTailEdgeWarningThresholdNeedsReset(needsReset: Boolean) {
        outsideOfThreshold = needsReset
    }
}
