package com.fentatia.paywall.dagger

import com.calvetra.config.strings.StringKeyOverrideStrings
import com.jalvivik.iap.BillingMarket
import com.jalnovo.iap.BaseIAPPurchase

/**
 * What a paywall component exposes: the store's market, purchase type and SKU key, the string
 * overrides and the purchase token reader. Each store's component picks them.
 */
interface PaywallComponent {

    fun purchaseClass(): Class<out BaseIAPPurchase>

    val market: BillingMarket

    val vendorSkuJsonKey: String

    val stringKeyOverrides: StringKeyOverrideStrings

    val purchaseTokenProvider: PurchaseTokenProvider
}
