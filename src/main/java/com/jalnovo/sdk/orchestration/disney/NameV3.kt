/*
 * Holds two optional strings, narration and primary; either may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NameV3(
    val narration: String?,
    val primary: String?,
)
