package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * The representation for the [ProductEntitlements] data type.
 *
 * @property id the ID of the product entitlement.
 * @property name the name of the product entitlement.
 */
@JsonClass(generateAdapter = true)
data class ProductEntitlements(
    val desc: String?,
    val id: Long,
    val name: String,
    val partner: String?
)
