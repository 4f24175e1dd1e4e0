package com.jalnovo.sdk.subscriber

import androidx.annotation.Keep
import com.jalnovo.sdk.subscription.ProductEntitlement
import com.squareup.moshi.JsonClass

/**
 * The product of a subscriber's subscription.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Product(
    val sku: String,
    val id: Long,
    val name: String?,
    val entitlements: List<ProductEntitlement>,
    val categoryCodes: List<String>?,
    val redeemed: Redeemed?,
    val bundle: Boolean?,
    val subscriptionPeriod: SubscriberPeriod?,
    val earlyAccess: Boolean?,
    val trial: Trial?,
    val bundleType: BundleType?
)
