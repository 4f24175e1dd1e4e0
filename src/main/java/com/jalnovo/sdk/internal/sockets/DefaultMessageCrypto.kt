/*
 * Encrypts outgoing socket messages. It caches the AES and HMAC keys derived from the latest
 * PairingResponse and gives each message the next sequence number and a fresh random IV. Building
 * the frame is delegated to CryptoUtils.
 */
package com.jalnovo.sdk.internal.sockets

import com.jalnovo.sdk.sockets.PairingResponse
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import okio.ByteString
import org.joda.time.DateTime

internal class DefaultMessageCrypto @Inject constructor(
    private val framer: CryptoUtils
) :
    MessageCrypto {

    private lateinit var aes: ByteArray
    private lateinit var hmac: ByteArray
    private var pairingResponse: PairingResponse? = null
    /**
     * Starts at the current epoch milliseconds at construction and rises by one per message,
     * shared by all calls on this instance.
     */
    private var sequenceNumber: AtomicLong = AtomicLong(DateTime.now().millis)

    private fun updatePairingResponse(pairingResponse: PairingResponse) {
        // Keys are derived again only when the response differs by equals. Because encryptMessage
        // always calls this first, the lateinit keys are set before use.
        if (pairingResponse == this.pairingResponse) return
        this.pairingResponse = pairingResponse
        aes = framer.getAES(pairingResponse.algorithmParameter)
        hmac = framer.getHMAC(pairingResponse.algorithmParameter)
    }

    override fun encryptMessage(pairingResponse: PairingResponse, message: String): ByteString {
        this.updatePairingResponse(pairingResponse)
        // getAndIncrement hands each caller a distinct number, even if calls overlap.
        val sequence = sequenceNumber.getAndIncrement()
        val randomIv = ByteArray(16)
        // The 16-byte IV matches the size the frame layout in DefaultAndroidCryptoUtils expects.
        SecureRandom().nextBytes(randomIv)
        return framer.generateWebsocketFrame(aes, hmac, sequence, randomIv, message)
    }

    /**
     * Each read generates a new random key, so two reads never return the same stored value.
     */
    override val activeKey: String get() {
        return framer.generateActiveKey()
    }

}
