/*
 * Pairs a required name string with a required type string.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Name(
    val name: String,
    val type: String
)
