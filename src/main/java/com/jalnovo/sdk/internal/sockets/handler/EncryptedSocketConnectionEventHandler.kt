/*
 * Encrypts outgoing socket text with MessageCrypto, using the stored PairingResponse. Failure is
 * reported as an InvalidStateException that carries a fresh random UUID and the code
 * websocket.send.failure.
 */
package com.jalnovo.sdk.internal.sockets.handler

import com.jalnovo.sdk.internal.configuration.BootstrapConfiguration
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.sockets.MessageCrypto
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import com.jalnovo.sdk.service.InvalidStateException
import com.jalnovo.sdk.session.SessionInfoExtension
import com.jalnovo.sdk.sockets.PairingResponse
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import okio.ByteString

internal class EncryptedSocketConnectionEventHandler @Inject constructor(
    private val bootstrapConfiguration: BootstrapConfiguration,
    private val configurationProvider: ConfigurationProvider,
    private val accessTokenProvider: AccessTokenProvider,
    private val sessionInfoProvider: Provider<SessionInfoExtension>,
    private val converters: ConverterProvider,
    private val messageCrypto: MessageCrypto
) {
    /**
     * This starts as null, and while it is null every encryptMessage call throws.
     */
    private var socketAuth: PairingResponse? = null

    fun encryptMessage(message: String): ByteString
    {
        // The same exception covers two cases: there is no pairing data, or MessageCrypto returns
        // null for this message. The non-local return skips the throw only when encryption
        // succeeds.
        socketAuth?.let { auth ->
            messageCrypto.encryptMessage(auth, message)?.let { return it }
        }
        throw InvalidStateException.create(
            UUID.randomUUID(),
            code = "websocket.send.failure",
            message = "No PairingResponse for secure connection"
        )
    }
}
