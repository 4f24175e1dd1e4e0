package com.jalnovo.sdk.media.exoplayer

/**
 * Provides a [ByteArray] to be used to acquire an offline license.
 */
interface OfflineLicenseProvider {
    val license: ByteArray
    /**
     * Audio gets its own license bytes, separate from the main license.
     */
    val audioLicense: ByteArray
}
