/*
 * The contract for turning an outgoing message string into encrypted bytes, using key material
 * from a PairingResponse. The checked crypto exceptions are declared so that Java callers must
 * handle them.
 */
package com.jalnovo.sdk.internal.sockets

import com.jalnovo.sdk.sockets.PairingResponse

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import okio.ByteString

interface MessageCrypto {
    val activeKey : String?

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The result is nullable, so callers must handle a null result as well as the declared
     * exceptions.
     */
    fun encryptMessage(pairingResponse: PairingResponse, message: String): ByteString?
}
