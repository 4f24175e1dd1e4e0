/*
 * Pairs two required strings, decimal and thousand, each mapped to a same-named JSON key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Delimiters(
    val decimal: String,
    val thousand: String
)
