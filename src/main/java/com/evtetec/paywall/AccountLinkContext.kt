/*
 * Carries an optional origin plus a fixed private page name, Paywall.
 */
package com.evtetec.paywall

import com.evtetec.model.core.NamedValue

data class AccountLinkContext(
    val origin: String?
) {
    private val pageName: NamedValue = NamedValue.Named("Paywall")
}
