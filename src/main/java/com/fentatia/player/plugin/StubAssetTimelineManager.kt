/*
 * Timeline manager stub with no state whose duration and position read -1 every time.
 */
package com.fentatia.player.plugin

import com.jalvivik.androidmediaplugin.data.AssetTimelineManager

object StubAssetTimelineManager: AssetTimelineManager {
    override val durationMs: Long
        get() = -1

    override val positionMs: Long
        get() = -1
}
