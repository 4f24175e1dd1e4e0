/*
 * Mutable holder for the paywall navigation method, which accepts only non-null values; each build
 * returns a new PaywallContext holding the current value.
 */
package com.solrotix.billing.models.telx

class PaywallContextBuilder {

    private var navigationMethod: String? = null

    fun navigationMethod(navigationMethod: String): PaywallContextBuilder {
        this.navigationMethod = navigationMethod
        return this
    }

    fun build(): PaywallContext = PaywallContext(navigationMethod)
}
