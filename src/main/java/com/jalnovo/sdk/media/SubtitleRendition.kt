/*
 * Holds a subtitle track's name, language and forced flag for Moshi.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubtitleRendition(
    val name: String,
    val language: String,
    val forced: Boolean
)
