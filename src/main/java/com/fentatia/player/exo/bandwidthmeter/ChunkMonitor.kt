/*
 * Tracks one chunk transfer: the start time and DataSpec are fixed, while end time, duration,
 * rate, bytes and the slow-download flag get filled later from C.TIME_UNSET, -1, zero or false.
 */
package com.fentatia.player.exo.bandwidthmeter

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSpec

data class ChunkMonitor(
    var mediaChunkWrapper: MediaChunkWrapper? = null,
    val dataSpec: DataSpec,
    val onTransferStart: Long,
    var onTransferEnd: Long = C.TIME_UNSET,
    var downloadRate: Long = -1,
    var bytes: Int = 0,
    var tookTooLongToDownload: Boolean = false,
    var duration: Long = C.TIME_UNSET
)
