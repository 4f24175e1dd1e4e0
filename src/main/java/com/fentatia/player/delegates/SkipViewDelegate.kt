package com.fentatia.player.delegates

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.event.SkipViewSchedule

internal val Pair<Long, Long>.earliest
    inline get() = first

internal val Pair<Long, Long>.latest
    inline get() = second

internal val Map.Entry<Int, List<SkipViewSchedule>>.schedules
    inline get() = value

private val Map<Int, List<SkipViewSchedule>>.viewIds: Set<Int>
    inline get() = keys

internal val Map.Entry<Int, List<SkipViewSchedule>>.viewId
    inline get() = key

/**
 * Map keys keep the order in which each skipViewId first appears, and each list keeps its input
 * order.
 */
internal fun List<SkipViewSchedule>.groupByViewId() = groupBy { it.skipViewId }.toMap()

/**
 * Shows each skip view (skip intro, recap, credits: the views under the player's root with the
 * schedule's skipViewId) while the playhead is inside one of its scheduled windows
 * [startTimeMs, endTimeMs), and hides it outside them.
 */
class SkipViewDelegate(
    private val videoPlayer: VideoPlayer,
    private val events: PlayerEvents
) : ControllerDelegate {
    private var playerView: PlayerView? = null
    private var schedules: Map<Int, List<SkipViewSchedule>> = emptyMap()

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onSkipViewSchedule().subscribe {
            // Views of the previous schedule are hidden before the new one applies.
            setVisible(schedules.viewIds, false)
            schedules = it.groupByViewId()
            update(videoPlayer.contentPosition)
        }
        events.onTimeChanged().subscribe { update(it) }
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        this.playerView = playerView
        update(videoPlayer.contentPosition)
    }

    private fun update(timeMs: Long) {
        for (entry in schedules) {
            val visible = entry.schedules.any {
                val window = it.startTimeMs to it.endTimeMs
                timeMs >= window.earliest && timeMs < window.latest
            }
            setVisible(setOf(entry.viewId), visible)
        }
    }

    private fun setVisible(viewIds: Set<Int>, visible: Boolean) {
        val root = playerView?.rootViewGroup ?: return
        viewIds.forEach { root.findViewById<View>(it)?.visibility = if (visible) View.VISIBLE else View.GONE }
    }
}
