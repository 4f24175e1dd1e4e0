package com.jalnovo.sdk.media.adapters

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdMetadata
import com.jalnovo.sdk.media.qoe.PlaybackState

/**
 * Snapshot of player state; playhead and content positions are in milliseconds, and the getters
 * convert them to whole seconds by integer division.
 */
data class PlaybackMetrics(
    /**
     * Bit Rate in bits per second.
     */
    val currentBitrate: Long?,

    /**
     * Stream Play Head in milliseconds.
     * The current position of the playhead in the content.
     */
    val currentPlayhead: Long,

    /**
     * Media position in milliseconds.
     *
     * Note: -1 is used when primaryContentPosition cannot be determined
     */
    val primaryContentPosition : Long,

    /**
     * Buffered Position in milliseconds.
     * The end of the data buffered to the playback engine.
     */
    val bufferedPosition: Long?,

    /**
     * Throughput in bits per second.
     */
    val currentThroughput: Long?,

    /**
     * Average Bitrate in bits per second.
     */
    val currentBitrateAvg: Long?,

    /**
     * Peak Bitrate in bits per second.
     */
    val currentBitratePeak: Long?,

    /**
     * Date timestamp of the current playhead.
     * If the content does not support this, it is null.
     */
    val playheadProgramDateTime: Long?,

    /**
     * Date timestamp of the end of the seekable range.
     * If the content does not support this, it is null.
     */
    val seekableRangeEndProgramDateTime: Long?,

    /**
     * Indicates whether we are currently playing live edge of a livestream.
     * If we are not playing livestream, value is null.
     */
    val isLiveEdge: Boolean?,

    /**
     * Segment Duration.
     */
    val bufferSegmentDuration: Long,

    /**
     * Total Bytes downloaded.
     */
    val mediaBytesDownloaded: Long,

    /**
     * Total Download time of the player.
     */
    val mediaDownloadTotalTime: Long,

    /**
     * Total Download count of the player.
     */
    val mediaDownloadTotalCount: Int,

    /**
     * Playback state of the player.
     */
    val playbackState: PlaybackState,

    /**
     * Current segment position of the player.
     */
    val segmentPosition: Long?,

    /**
     * Amount of live latency in the player.
     */
    val liveLatencyAmount: Long?,

    /**
     * Metadata of the current ad.
     */
    val adMetadata: AdMetadata?
) {

    /**
     * Returns the buffered position in seconds relative to the current playhead.
     */
    fun getBufferedPositionInSeconds(): Long? {
        // Result is null when nothing is buffered. Division truncates toward zero: buffered 45,500
        // and playhead 30,000 give 15,500 ms, so 15 seconds. If the buffer end lags the playhead,
        // the result is negative, e.g. -1,500 ms gives -1.
        return bufferedPosition?.let { it.minus(currentPlayhead) / 1000 }
    }

    /**
     * Returns the primary content position in seconds.
     */
    fun getPrimaryContentPositionSeconds(): Long {
        //-1 marks an unknown position and is returned unchanged
        return if(primaryContentPosition != -1L) primaryContentPosition / 1000 else -1L
    }
}
