package com.solrotix.watchespn.sdk.concurrencymonitor.extensions

import com.solrotix.watchespn.sdk.concurrencymonitor.cmLogE

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

private val TAG = "StringExtensions"

/**
 * Returns 64 lowercase hex characters, two per byte, or null if the receiver is null or the platform lacks SHA-256.
 */
fun String?.sha256(): String? {
    this ?: return null
    try {
        val bytes = MessageDigest
            .getInstance("SHA-256")
            .digest(this?.toByteArray())
        // For a negative Byte, "%02x" formats the unsigned value, so 0xAB becomes "ab".
        return bytes.fold("", { str, it -> str + "%02x".format(it) })
    } catch (e: NoSuchAlgorithmException) {
        cmLogE(TAG,"SHA-256 Failed", e)
    }
    return null
}

/**
 * A null receiver returns null before hashing. With salt "ab" and receiver "cd", "abcd" is hashed,
 * or "cdab" when isSaltFirst is false.
 */
fun String?.saltedSha256(salt: String, isSaltFirst: Boolean = true): String? {
    this ?: return null
    return if (isSaltFirst) salt.plus(this).sha256() else this.plus(salt).sha256()
}
