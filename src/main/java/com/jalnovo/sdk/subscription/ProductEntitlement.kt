package com.jalnovo.sdk.subscription

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * One entitlement a [Product] grants.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ProductEntitlement(
    val id: String?,
    val name: String?
)
