package com.jalnovo.sdk.internal.sockets

import java.security.SecureRandom

/** Random printable ASCII (the characters '!' to '~'), for keys and nonces. */
internal object RandomAscii {
    private val random = SecureRandom()

    /** [count] random printable ASCII characters, as bytes. */
    fun randomBytes(count: Int): ByteArray = ByteArray(count) { (33 + random.nextInt(94)).toByte() }
}
