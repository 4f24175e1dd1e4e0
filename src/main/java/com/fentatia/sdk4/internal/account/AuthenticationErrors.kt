package com.fentatia.sdk4.internal.account

/**
 * Error codes related to authentication.
 *
 * @param code       A string denoting the error code.
 */
enum class AuthenticationErrors(val code: String) {
    BAD_CREDENTIALS("idp.error.identity.bad-credentials");

    /**
     * One mutable value per entry, shared by every user; it starts at 401.
     */
    var responseCode: Int = 401

    override fun toString(): String = "AuthenticationErrors(code='$code', responseCode=$responseCode)"
}
