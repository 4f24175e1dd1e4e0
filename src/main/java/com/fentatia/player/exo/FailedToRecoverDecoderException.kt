/*
 * Signals that decoder resources could not be recovered, wrapping a nullable cause.
 */
package com.fentatia.player.exo

class FailedToRecoverDecoderException(cause: Throwable?) : Exception("Failed to recover decoder resources", cause)
