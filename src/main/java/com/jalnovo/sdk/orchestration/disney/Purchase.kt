/*
 * Holds a purchase's country and source, both optional in JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Purchase(
    val country: String?,
    val source: String?
)
