package com.fentatia.sdk4.internal.account

/**
 * Error codes for the [GetAccountClient], [CreateAccountClient],
 * and [UpdateAccountClient] interfaces.
 *
 * @param code       A string denoting the error code.
 */
enum class AccountErrors(val code: String) {
    ACCOUNT_NOT_FOUND("account.not.found"),
    ACCOUNT_GET_FAILED("account.get.failed"),
    ATTRIBUTE_UPDATE_FAILED("attributes.update.failed");

    /**
     * Enum entries are singletons, so writing this changes it for every holder; all start at 404.
     */
    var responseCode: Int = 404

    override fun toString(): String = "AccountErrors(code='$code', responseCode=$responseCode)"
}
