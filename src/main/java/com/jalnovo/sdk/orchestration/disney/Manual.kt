/*
 * Data model with one optional country string, null when absent.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Manual(
    val country: String?
)
