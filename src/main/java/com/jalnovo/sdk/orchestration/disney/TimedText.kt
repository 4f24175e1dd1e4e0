/*
 * Holds a required origin string and a required list of supported strings.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimedText(
    val origin: String,
    val supported: List<String>
)
