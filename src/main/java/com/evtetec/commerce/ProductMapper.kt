package com.evtetec.commerce

import com.evtetec.api.product.data.Products
import com.evtetec.model.core.ProductPackage

/**
 * Transform an instance of [Products] product data transfer object into a [ProductPackage] domain object.
 */
object ProductMapper {

    /**
     * Takes in a data transfer object and maps it to a domain object
     */
    fun toModels(products: Products): List<ProductPackage> {
        return products.mapProducts()
    }

    /**
     * An empty products list maps to an empty list.
     */
    fun Products.mapProducts(): List<ProductPackage> {
        return products.map { product ->
            val skuValues = product.skus.map { it.value }
            // The two nullable sku values are the first sku with upgrades and the first without.
            // If every sku has upgrades, the second is null.
            ProductPackage(
                product.name, product.entitlement, product.purchaseable, skuValues,
                product.image.url,
                product.skus.firstOrNull { it.upgrades.isNotEmpty() }?.value,
                product.skus.firstOrNull { it.upgrades.isEmpty() }?.value,
                product.description
            )
        }
    }
}
