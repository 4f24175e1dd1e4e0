/*
 * Prepares outgoing socket messages. On a secure connection it returns the encrypted handler's
 * bytes, and otherwise it returns null.
 */
package com.jalnovo.sdk.internal.sockets.handler

import javax.inject.Inject
import okio.ByteString

internal class DefaultSocketConnectionEventProcessor @Inject constructor(
    private val secureHandler: EncryptedSocketConnectionEventHandler,
    private val defaultHandler: UnencryptedSocketConnectionEventHandler
) {

    /**
     * A secure request without pairing data throws rather than returning null.
     */
    fun prepareSocketMessage(message: String, secureConnection: Boolean): ByteString? {
        return when (secureConnection) {
            true -> {
                secureHandler.encryptMessage(message)
            }
            false -> {
                null
            }
        }
    }
}
