/*
 * Value the paywall context builder produces; the navigation method is null if it was never set.
 */
package com.solrotix.billing.models.telx

data class PaywallContext(val navigationMethod: String?)
