/*
 * Error codes for an invalid access token or authorisation JWT, each starting with HTTP status
 * 401.
 */
package com.jalnovo.sdk.internal.account

enum class InvalidErrors(val code: String) {
    ACCESS_TOKEN_INVALID("access.token.invalid"),
    AUTHORIZATION_INVALID("authorisation.jwt.invalid");

    var responseCode: Int = 401

    override fun toString(): String {
        return "InvalidErrors(code='$code', responseCode=$responseCode)"
    }
}
