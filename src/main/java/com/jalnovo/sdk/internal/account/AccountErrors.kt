/*
 * Lists account failures by string code, and each one starts with a response code of 404.
 */
package com.jalnovo.sdk.internal.account

 internal enum class AccountErrors (val code: String) {

    ACCOUNT_NOT_FOUND("account.not.found"),
    ACCOUNT_GET_FAILED("account.get.failed"),
    ATTRIBUTE_UPDATE_FAILED("attributes.update.failed");

    /**
     * This is mutable on a shared enum constant, so a change applies to every later use of that
     * constant.
     */
    var responseCode = 404

    override fun toString(): String {
        return "AccountErrors(code='$code', responseCode=$responseCode)"
    }
}
