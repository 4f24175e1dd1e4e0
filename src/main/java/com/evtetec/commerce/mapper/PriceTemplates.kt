/*
 * Removes the three price placeholders, or swaps the monthly and annual ones for the product's SKU
 * in braces, leaving {renewPrice} untouched.
 */
package com.evtetec.commerce.mapper

import com.evtetec.model.core.ProductPackage

fun String.stripPriceTemplates(): String {
    return this
        .replace("{monthlyPrice}", "")
        .replace("{annualPrice}", "")
        .replace("{renewPrice}", "")
}

fun String.bindPriceTokens(product: ProductPackage?): String {
    return if (product == null) this else
        replace("{monthlyPrice}", "{${product.monthlySku}}")
            .replace("{annualPrice}", "{${product.annualSku}}")
}
