/*
 * Holds an error's code and description, both required, non-null strings.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductError(
    val code: String,
    val description: String
)
