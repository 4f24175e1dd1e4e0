/*
 * Wraps a BTMPException, reusing its message, to signal a general playback retry.
 */
package com.fentatia.player.error

class GeneralRetryException(cause: BTMPException) : Exception(
    "Retry playback after exception: ${cause.message}",
    cause
)
