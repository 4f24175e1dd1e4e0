package com.evtetec.api.product.data

import com.squareup.moshi.JsonClass

/**
 * The product list the product API answers with ({"products": [...]}).
 */
@JsonClass(generateAdapter = true)
data class Products(val products: List<Product>)
