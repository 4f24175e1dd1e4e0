/*
 * Identity conflict error code, carried with an HTTP status that starts at 409.
 */
package com.fentatia.sdk4.internal.account

enum class IdentityErrors(val code : String) {
    ALREADY_USED("identity.already.used");

    /**
     * Enum constants are singletons, so assigning this changes the status every user of the
     * constant sees.
     */
    var responseCode : Int = 409

    override fun toString(): String = "IdentityErrors(code='$code', responseCode=$responseCode)"
}
