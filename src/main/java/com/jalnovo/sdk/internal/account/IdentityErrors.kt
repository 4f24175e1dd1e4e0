/*
 * Error code for an identity that is already in use, with HTTP status 409 by default.
 */
package com.jalnovo.sdk.internal.account

enum class IdentityErrors(val code: String) {
    ALREADY_USED("identity.already.used");

    var responseCode: Int = 409

    override fun toString(): String {
        return "IdentityErrors(code='$code', responseCode=$responseCode)"
    }
}
