/*
 * Fluent builder for AccountLinkContext; the origin stays null unless setOrigin is called before
 * build.
 */
package com.evtetec.paywall

class AccountLinkContextBuilder {
    private var origin: String? = null

    fun setOrigin(origin: String): AccountLinkContextBuilder {
        this.origin = origin
        return this
    }

    fun build() = AccountLinkContext(origin)
}
