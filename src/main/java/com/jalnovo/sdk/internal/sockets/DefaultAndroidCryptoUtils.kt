/*
 * Implements CryptoUtils with javax.crypto and Android Base64. The decoded pairing parameter
 * supplies a 16-byte AES key followed by a 32-byte HMAC key. Each frame is AES-CFB ciphertext
 * prefixed by the sequence number and IV, and the whole is signed with HMAC-SHA256.
 */
package com.jalnovo.sdk.internal.sockets

import android.util.Base64
import java.nio.ByteBuffer
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import okio.ByteString
import okio.ByteString.Companion.toByteString

internal class DefaultAndroidCryptoUtils @Inject constructor() : CryptoUtils {

    companion object {
        private const val cipherTransformation = "AES/CFB/NoPadding"
        private const val AES_KEY_LENGTH = 16
        private const val HMAC_SHA256_KEY_LENGTH = 32
        private const val HMAC_ALGORITHM_NAME = "HmacSHA256"
        private const val BLOCK_CIPHER_ALGORITHM = "AES"
        /**
         * This is 8 bytes for the long sequence plus 16 bytes of IV, so ivBytes must be 16 bytes
         * long for the buffer size to be right.
         */
        private const val LENGTH_OF_SEQUENCE_AND_IV = 24
    }

    override fun generateActiveKey(): String =
        Base64.encodeToString(RandomAscii.randomBytes(16), Base64.DEFAULT)

    override fun generateWebsocketFrame(
        aes: ByteArray,
        hmac: ByteArray,
        sequence: Long,
        ivBytes: ByteArray,
        message: String
    ): ByteString {
        val iv = IvParameterSpec(ivBytes)
        val cipher = Cipher.getInstance(cipherTransformation)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aes, BLOCK_CIPHER_ALGORITHM), iv)
        // CFB with NoPadding yields ciphertext exactly as long as the UTF-8 bytes of message.
        val cipherText = cipher.doFinal(message.toByteArray())

        // The layout is [sequence 8][iv 16][ciphertext]. For example, a 10-byte message gives a
        // 34-byte buffer.
        val unsignedMessage =
            ByteBuffer.allocate(LENGTH_OF_SEQUENCE_AND_IV + cipherText.size)
                .putLong(sequence)
                .put(ivBytes)
                .put(cipherText)
        val mac = Mac.getInstance(HMAC_ALGORITHM_NAME)
        mac.init(SecretKeySpec(hmac, HMAC_ALGORITHM_NAME))
        // array() returns the whole backing array, which is exactly filled, so the MAC covers the
        // sequence, the IV and the ciphertext.
        val hmacSignature = mac.doFinal(unsignedMessage.array())

        // The final frame is a 32-byte signature followed by the unsigned bytes, giving 66 bytes
        // for a 10-byte message.
        val signedMessage =
            ByteBuffer.allocate(hmacSignature.size + unsignedMessage.limit())
                .put(hmacSignature)
                .put(unsignedMessage.array())
        return signedMessage.array().toByteString()
    }

    /**
     * Takes decoded bytes 0 to 15. If the decoded value has fewer than 16 bytes, subList throws.
     */
    override fun getAES(algorithmParameter: String) =
        Base64.decode(algorithmParameter, Base64.DEFAULT).toList().subList(0, AES_KEY_LENGTH)
            .toByteArray()

    /**
     * Takes decoded bytes 16 to 47, so it needs at least 48 decoded bytes.
     */
    override fun getHMAC(algorithmParameter: String): ByteArray =
        Base64.decode(algorithmParameter, Base64.DEFAULT).toList().subList(
            AES_KEY_LENGTH,
            AES_KEY_LENGTH + HMAC_SHA256_KEY_LENGTH
        ).toByteArray()

}
