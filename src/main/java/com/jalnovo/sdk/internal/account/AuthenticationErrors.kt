/*
 * Defines one bad-credentials error whose mutable response code starts at 401.
 */
package com.jalnovo.sdk.internal.account

internal enum class AuthenticationErrors (val code : String) {

    BAD_CREDENTIALS("idp.error.identity.bad-credentials");

    var responseCode = 401

    override fun toString(): String {
        return "AuthenticationErrors(code='$code', responseCode=$responseCode)"
    }
}
