/*
 * Holds four strings, of which only subType may be null; through @JsonClass, Moshi uses
 * SourceJsonAdapter for it.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Source(
        val provider: String,
        val ref: String,
        val subType: String?,
        val type: String
)
