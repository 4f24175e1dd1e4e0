/*
 * Swaps price placeholders for product SKU placeholders, or strips them.
 */
package com.evtetec.commerce.mapper

import com.evtetec.model.core.ProductPackage

private const val MONTHLY_PRICE = "{monthlyPrice}"
private const val ANNUAL_PRICE = "{annualPrice}"

fun String.withSkus(
    product: ProductPackage?
): String = product?.let {
    // For example, monthlySku "pro_m" turns "{monthlyPrice}" into "{pro_m}"; a null product leaves
    // the text unchanged.
    replace(MONTHLY_PRICE, "{${it.monthlySku}}")
        .replace(ANNUAL_PRICE, "{${it.annualSku}}")
} ?: this

fun String.getWithoutMarkup(): String = replace(MONTHLY_PRICE, "")
    .replace(ANNUAL_PRICE, "")
