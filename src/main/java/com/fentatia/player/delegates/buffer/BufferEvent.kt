package com.fentatia.player.delegates.buffer

/**
 * The player went into buffering. [playWhenReady] says whether it was meant to be playing;
 * [sufficientBuffer] whether enough media was already buffered to play on. Buffering with enough
 * media while meant to play comes from a discontinuity in the stream (a seek, a gap); otherwise it
 * comes from the connection being too slow.
 */
data class BufferEvent(val playWhenReady: Boolean, val sufficientBuffer: Boolean) {
    val isDiscontinuityInduced: Boolean get() = playWhenReady && sufficientBuffer
    val isConnectionInduced: Boolean get() = !isDiscontinuityInduced
}
