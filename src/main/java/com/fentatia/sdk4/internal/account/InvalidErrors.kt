/*
 * Error codes for an invalid access token or authorisation JWT, each with a mutable HTTP status
 * that starts at 401.
 */
package com.fentatia.sdk4.internal.account

enum class InvalidErrors(val code : String) {
    ACCESS_TOKEN_INVALID("access.token.invalid"),
    AUTHORIZATION_INVALID("authorisation.jwt.invalid");

    var responseCode : Int = 401

    override fun toString(): String = "InvalidErrors(code='$code', responseCode=$responseCode)"
}
