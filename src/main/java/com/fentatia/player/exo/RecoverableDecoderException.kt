/*
 * Signals a retry of decoder resources, always wrapping a non-null BTMPException.
 */
package com.fentatia.player.exo

import com.fentatia.player.error.BTMPException

class RecoverableDecoderException(cause: BTMPException) : Exception("Retry decoder resources", cause)
