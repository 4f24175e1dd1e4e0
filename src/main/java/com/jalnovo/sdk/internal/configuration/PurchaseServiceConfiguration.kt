package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PurchaseServiceConfiguration(
    override val client: DefaultServiceClientDefinition = DefaultServiceClientDefinition(),
    override val extras: CommerceServiceExtras = CommerceServiceExtras()
) : ServiceConfiguration {
    val restorePurchaseLink: Link
        get() = client.getLink(relationship = "restore", serviceName = "purchase")

    val redeemPurchaseLink: Link
        get() = client.getLink(relationship = "redeem", serviceName = "purchase")
}
