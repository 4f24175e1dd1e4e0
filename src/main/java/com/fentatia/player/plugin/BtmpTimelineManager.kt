package com.fentatia.player.plugin

import com.fentatia.player.VideoPlayer
import com.jalvivik.androidmediaplugin.data.TimelineManager

class BtmpTimelineManager(private val player: VideoPlayer) : TimelineManager {

    /**
     * Both values are read from the player on each call. Nothing is cached.
     */
    override fun getDurationMs(): Long = player.contentDuration

    override fun getPositionMs(): Long = player.contentPosition
}
