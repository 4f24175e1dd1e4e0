/*
 * Acts as an AssetTimeline that reads the ad duration and ad position from the player on every
 * call.
 */
package com.fentatia.player.plugin

import com.fentatia.player.VideoPlayer
import com.jalvivik.androidmediaplugin.data.AssetTimeline

class AssetTimelineManager(private val player: VideoPlayer) : AssetTimeline {

    fun getDurationMs() = player.getAdDuration()

    fun getPositionMs(): Long {
        return player.getAdPosition()
    }

}
