/*
 * Converts a Long to and from its eight-byte big-endian form through ByteBuffer.
 */
package com.evtetec.extension

import java.nio.ByteBuffer

private const val BYTES_IN_LONG = 8

fun Long.toByteArray(): ByteArray {
    return ByteBuffer.allocate(BYTES_IN_LONG).putLong(this).array()
}

fun ByteArray.toLong(): Long {
    // Any other array length throws IllegalStateException.
    check(this.size == BYTES_IN_LONG)
    return ByteBuffer.wrap(this).long
}
