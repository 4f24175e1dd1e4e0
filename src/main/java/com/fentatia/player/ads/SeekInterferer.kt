package com.fentatia.player.ads

import com.fentatia.player.SeekSource

/**
 * Asked by the video player before a seek: true when it takes the seek over (or blocks it), so
 * the player does not seek itself.
 */
interface SeekInterferer {
    fun consumesSeekRequested(fromMs: Long, toMs: Long, seekSource: SeekSource): Boolean
}
