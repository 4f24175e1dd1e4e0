package com.fentatia.player.exo

/**
 *  A purposeful exception to trigger a retry of playback, but capping resolution at 720p.
 */
class RecoverableHDException(cause: Throwable?) : Exception("Retry playback with 720p cap, reason: ${cause?.message}", cause)
