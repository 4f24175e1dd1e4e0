package com.evtetec.commerce.screen.view

import com.evtetec.purchase.Product

/**
 * A screen item offering a product: its [sku], and the store's [productDetails] for that sku once known.
 */
interface CommerceItem {
    val sku: String?
    var productDetails: Product?
}
