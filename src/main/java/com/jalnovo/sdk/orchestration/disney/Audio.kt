package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * The audio origin and the supported audio types
 */
@JsonClass(generateAdapter = true)
data class Audio(
    val origin: String,
    val supported: List<String>
)
