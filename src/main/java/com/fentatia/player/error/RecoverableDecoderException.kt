/*
 * Wraps a BTMPException, reusing its message, to signal a retry of decoder resources.
 */
package com.fentatia.player.error

class RecoverableDecoderException(cause: BTMPException) : Exception(
    "Retry decoder resources: ${cause.message}",
    cause
)
