/*
 * Thin delegating view of a MediaChunk exposing only load state, timing, byte count, DataSpec and
 * a video check, so ChunkDownloadMonitor can read chunk facts through one narrow type; every call
 * reads the underlying chunk live, so results change as loading progresses.
 */
package com.fentatia.player.exo.bandwidthmeter

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.chunk.MediaChunk
import com.google.android.exoplayer2.upstream.DataSpec

data class MediaChunkWrapper(private val mediaChunk: MediaChunk) {

    fun isLoadCompleted(): Boolean {
        return mediaChunk.isLoadCompleted()
    }

    fun durationUs(): Long {
        return mediaChunk.durationUs
    }

    fun dataSpec(): DataSpec {
        return mediaChunk.dataSpec
    }

    fun bytesLoaded(): Long {
        return mediaChunk.bytesLoaded()
    }

    fun startTimeUs(): Long {
        return mediaChunk.startTimeUs
    }

    fun isVideoMimeType(): Boolean {
        // a chunk whose format value is unset (Format.NO_VALUE) is not treated as video
        return mediaChunk.trackFormat.width != Format.NO_VALUE
    }
}
