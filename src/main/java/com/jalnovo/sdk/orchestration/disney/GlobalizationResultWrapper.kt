/*
 * Matches the response data object, whose single required field holds Globalization.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalizationResultWrapper(
    val globalization: Globalization
)
