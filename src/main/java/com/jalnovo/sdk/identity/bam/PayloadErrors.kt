/*
 * Defines a single error reason for invalid JSON payloads, with a fixed response code of 400 and a
 * settable description.
 */
package com.jalnovo.sdk.identity.bam

import com.jalnovo.sdk.service.ErrorReason

internal enum class PayloadErrors(override val code: String) : ErrorReason {

    INVALID_JSON("idp.error.payload.json.invalid");

    override var description: String? = null
    val responseCode = 400

    override fun toString(): String {
        return "PayloadErrors(code='$code', responseCode=$responseCode, description=$description)"
    }
}
