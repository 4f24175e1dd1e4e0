package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * The representation for the [Product] data type.
 *
 * @property name name of the product.
 */
@JsonClass(generateAdapter = true)
data class Product(
    val categoryCodes: List<String>?,
    val error: ProductError?,
    val id: Long?,
    val name: String?,
    val orderDetails: OrderDetail?,
    val partner: String?,
    val productEntitlements: List<ProductEntitlements>?,
    val sku: String,
    val status: String?
)
