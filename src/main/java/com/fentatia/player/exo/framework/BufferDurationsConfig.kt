/*
 * Holds buffer thresholds in milliseconds plus a byte cap, defaulting to 50000, 50000, 2500 and
 * 5000 ms and -1 bytes.
 */
package com.fentatia.player.exo.framework

import com.fentatia.player.stream.config.StreamConfig

class BufferDurationsConfig(
    val minBufferMs: Int = 50000,
    val maxBufferMs: Int = 50000,
    val bufferForPlaybackMs: Int = 2500,
    val bufferForPlaybackAfterRebufferMs: Int = 5000,
    val maxBufferByteSize: Int = -1
) {
    companion object {
        /**
         * Each null field falls back to the constructor's default. A StreamConfig with only
         * minBufferMs 30000 yields 30000, 50000, 2500, 5000 and -1.
         */
        fun fromStreamConfig(streamConfig: StreamConfig): BufferDurationsConfig {
            return BufferDurationsConfig(
                minBufferMs = streamConfig.minBufferMs ?: 50000,
                maxBufferMs = streamConfig.maxBufferMs ?: 50000,
                bufferForPlaybackMs = streamConfig.bufferForPlaybackMs ?: 2500,
                bufferForPlaybackAfterRebufferMs = streamConfig.bufferForPlaybackAfterRebufferMs ?: 5000,
                maxBufferByteSize = streamConfig.maxBufferByteSize ?: -1
            )
        }
    }
}
