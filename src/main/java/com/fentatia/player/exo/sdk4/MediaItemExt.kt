/*
 * Converts the playhead position from seconds to milliseconds; for example, 90 becomes 90000.
 */
package com.fentatia.player.exo.sdk4

import com.jalnovo.sdk.media.MediaItem

import java.util.concurrent.TimeUnit

val MediaItem.resumePoint: Long
    get() = TimeUnit.SECONDS.toMillis(playhead.position.toLong())
