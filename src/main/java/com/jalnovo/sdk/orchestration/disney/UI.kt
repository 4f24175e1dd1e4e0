package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/** A user interface language: where it comes from and the language supported */
@JsonClass(generateAdapter = true)
data class UI(
    val origin: String,
    val supported: String
)
