package com.fentatia.player.exo.bandwidthmeter

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec

/**
 * The chunk downloads ChunkDownloadMonitor knows of, by URI, oldest first.
 */
class ChunkDataMap : LinkedHashMap<Uri, ChunkData>() {

    fun add(dataSpec: DataSpec, nowMs: Long, durationMs: Long) {
        put(dataSpec.uri, ChunkData(dataSpec, nowMs, durationMs))
    }

    /** Counts bytes against a known chunk; null for a transfer that is no media chunk. */
    fun bytes(uri: Uri, nowMs: Long, bytesTransferred: Int): ChunkData? = get(uri)?.apply {
        bytes += bytesTransferred
        lastBytesMs = nowMs
    }

    fun end(uri: Uri, nowMs: Long) {
        get(uri)?.onTransferEndMs = nowMs
    }

    val finishedDownloadRates: List<Long>
        get() = values.filter { it.isFinished }.map { it.byteRate }

    /**
     * Drops finished downloads that ended more than [bitrateHistoryDurationMs] ago. True when the
     * finished downloads left cover at least [minDurationForQualityIncreaseMs], i.e. there is
     * enough history to judge the bitrate by.
     */
    fun evictOld(nowMs: Long, minDurationForQualityIncreaseMs: Long, bitrateHistoryDurationMs: Long): Boolean {
        values.removeAll { it.isFinished && nowMs - it.onTransferEndMs > bitrateHistoryDurationMs }
        val earliestStartMs = values.filter { it.isFinished }.minOfOrNull { it.onTransferStartMs } ?: return false
        return nowMs - earliestStartMs >= minDurationForQualityIncreaseMs
    }

    /** Bits per second of the downloads still running, averaged; 0 when none runs. */
    fun downloadBitrate(): Long {
        val running = values.filter { !it.isFinished }
        if (running.isEmpty()) return 0
        return running.map { it.byteRate }.average().toLong() * 8 * 1000
    }

    /** A chunk not yet played past (or not yet known to the player) that was reported slow. */
    fun hasChunkInBufferThatTookTooLongToDownload(playbackPositionUs: Long): Boolean = values.any { data ->
        data.tookTooLongToDownload && data.mediaChunkWrapper.let {
            it == null || it.startTimeUs() + it.durationUs() > playbackPositionUs
        }
    }

    fun resetHistory() {
        clear()
    }
}
