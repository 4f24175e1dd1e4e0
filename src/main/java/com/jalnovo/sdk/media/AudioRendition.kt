package com.jalnovo.sdk.media

import com.squareup.moshi.JsonClass

/**
 * An audio rendition of a playlist: its name and language.
 */
@JsonClass(generateAdapter = true)
data class AudioRendition(
    val name: String,
    val language: String
)
