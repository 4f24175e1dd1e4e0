package com.fentatia.player.util

import com.fentatia.player.SeekSource

/** One seek: from [oldTime] to [newTime] (ms), and what asked for it. */
data class TimePair(val oldTime: Long, val newTime: Long, val seekSource: SeekSource) {
    /** Positive for a seek forward, negative for a seek back. */
    val deltaTime: Long get() = newTime - oldTime
}
