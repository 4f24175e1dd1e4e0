/*
 * Contract for splitting a pairing parameter into AES and HMAC keys, generating an active key, and
 * building an encrypted, signed websocket frame.
 */
package com.jalnovo.sdk.internal.sockets

import okio.ByteString

internal interface CryptoUtils {

    fun getAES(algorithmParameter: String): ByteArray
    fun getHMAC(algorithmParameter: String): ByteArray
    fun generateActiveKey(): String
    fun generateWebsocketFrame(
        aes: ByteArray,
        hmac: ByteArray,
        sequence: Long,
        ivBytes: ByteArray,
        message: String
    ): ByteString

}
