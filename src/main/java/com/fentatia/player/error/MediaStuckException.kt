/*
 * A plain exception that carries only a message and no cause.
 */
package com.fentatia.player.error

class MediaStuckException(message: String) : Exception(message)
