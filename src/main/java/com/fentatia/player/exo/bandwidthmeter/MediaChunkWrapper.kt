package com.fentatia.player.exo.bandwidthmeter

import com.google.android.exoplayer2.source.chunk.n
import com.google.android.exoplayer2.upstream.DataSpec

/**
 * Data class, so two wrappers are equal when they wrap equal instances; the monitor attaches one
 * to each completed tracked chunk.
 */
internal data class MediaChunkWrapper(private val mediaChunk: n) {

    fun isLoadCompleted(): Boolean {
        return mediaChunk.g()
    }

    fun durationUs(): Long {
        return mediaChunk.c()
    }

    fun dataSpec(): DataSpec {
        return mediaChunk.b
    }

    fun bytesLoaded(): Long {
        return mediaChunk.a()
    }

    fun startTimeUs(): Long {
        return mediaChunk.g
    }

    fun isVideoMimeType(): Boolean {
        // a chunk whose format value is unset (-1) is not treated as video
        return mediaChunk.d.r != -1
    }
}
