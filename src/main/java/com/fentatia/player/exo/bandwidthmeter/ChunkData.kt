package com.fentatia.player.exo.bandwidthmeter

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSpec

/**
 * One media chunk's download, as ChunkDownloadMonitor follows it: when the transfer started and
 * ended, how many bytes came, and the chunk's media duration. Rates are bytes per millisecond.
 */
data class ChunkData(
    val dataSpec: DataSpec,
    val onTransferStartMs: Long,
    val durationMs: Long = C.TIME_UNSET,
    var onTransferEndMs: Long = C.TIME_UNSET,
    var lastBytesMs: Long = onTransferStartMs,
    var bytes: Long = 0,
    var downloadRate: Long = -1,
    var tookTooLongToDownload: Boolean = false,
    var mediaChunkWrapper: MediaChunkWrapper? = null
) {
    val isFinished: Boolean get() = onTransferEndMs != C.TIME_UNSET

    /** Bytes per millisecond over the transfer so far (or the whole transfer once it ended). */
    val byteRate: Long
        get() {
            val endMs = if (isFinished) onTransferEndMs else lastBytesMs
            return bytes / maxOf(1L, endMs - onTransferStartMs)
        }
}
