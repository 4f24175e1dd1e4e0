/*
 * Describes a product read from JSON and, when it is constructed, picks two SKU values from its
 * skus list according to whether each SKU has upgrades.
 */
package com.evtetec.api.product.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Product(
    @Json(name = "description")
    val description: String,
    @Json(name = "entitlement")
    val entitlement: String,
    @Json(name = "image")
    val image: Image,
    @Json(name = "name")
    val name: String,
    @Json(name = "purchaseable")
    val purchaseable: Boolean,
    @Json(name = "skus")
    val skus: List<Sku>
) {
    /**
     * Holds the value of the first SKU with any upgrades, or null when none has them or skus is
     * empty. It is computed once at construction and, as a body property, is left out of the data
     * class equals and hashCode.
     */
    val primarySku = skus.find { sku ->
        sku.upgrades.isNotEmpty()
    }?.value

    /**
     * Holds the value of the first SKU with no upgrades, or null. With skus A, which has upgrades,
     * and B, which has none, primarySku is A's value and this is B's.
     */
    val fallbackSku = skus.find { sku ->
        sku.upgrades.isEmpty()
    }?.value
}
