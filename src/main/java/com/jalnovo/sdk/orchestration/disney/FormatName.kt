package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * Model class for FormatName.
 */
@JsonClass(generateAdapter = true)
data class FormatName(

    val narration: String?,
    val primary: String?
)
