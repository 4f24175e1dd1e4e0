/*
 * Defines one error reason, CONFLICT, for an identity that already exists, with a fixed response
 * code of 409 and a settable description.
 */
package com.jalnovo.sdk.identity.bam

import com.jalnovo.sdk.service.ErrorReason

internal enum class RegistrationErrors(override val code: String) : ErrorReason {

    CONFLICT("idp.error.identity.already-exists");

    override var description: String? = null
    val responseCode  = 409

    override fun toString(): String {
        return "RegistrationErrors(code='$code', responseCode=$responseCode, description=$description)"
    }
}
