/*
 * Wraps a BTMPException with a message announcing a retry capped at 720p.
 */
package com.fentatia.player.error

class RecoverableHDException(cause: BTMPException) : Exception(
    "Retry playback with 720p cap, reason: ${cause.message}",
    cause
)
