/*
 * Product package: name, entitlement, purchaseable flag and SKUs are required; image URL, monthly
 * and annual SKUs, and description are nullable.
 */
package com.evtetec.model.core

data class ProductPackage(
    val name: String,
    val entitlement: String,
    val purchaseable: Boolean,
    val skus: List<String>,
    val imageUrl: String?,
    val monthlySku: String?,
    val annualSku: String?,
    val description: String?
)
