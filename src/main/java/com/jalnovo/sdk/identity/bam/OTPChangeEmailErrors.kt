/*
 * Lists the error reasons, each with its string code, that share one fixed response code of 401
 * and report themselves through the ErrorReason interface.
 */
package com.jalnovo.sdk.identity.bam

import com.jalnovo.sdk.service.ErrorReason

internal enum class OTPChangeEmailErrors(override val code: String) : ErrorReason {

    INVALID_AMR_CLAIM("idp.error.auth.invalid-amr-claim"),
    MISSING ("idp.error.auth.missing"),
    CANNOT_DECODE("idp.error.auth.cannot-decode"),
    CANNOT_DESERIALIZE("idp.error.auth.cannot-deserialize"),
    INVALID_AUDIENCE("idp.error.auth.invalid-audience"),
    INVALID_ISSUER("idp.error.auth.invalid-issuer"),
    INVALID_ENV("idp.error.auth.invalid-env"),
    INVALID_HEADER("idp.error.auth.invalid-header"),

    INVALID_PAYLOAD("idp.error.payload.json.invalid"),
    INVALID_FIELDS_INCORRECT ("idp.error.payload.fields.incorrect"),

    BAD_CREDENTIALS("idp.error.identity.bad-credentials"),
    ALREAD_EXISTS("idp.error.identity.already-exists");

    /**
     * Enum constants are single shared instances, so a description set here is seen by every later
     * use of the same constant until it is set again.
     */
    override var description: String? = null
    val responseCode = 401

    override fun toString(): String {
        return "AuthorizationErrors(code='$code', responseCode=$responseCode, description=$description)"
    }
}
