/*
 * Holds an optional name and value pair, either of which may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataElements(
    val name: String?,
    val value: String?
)
