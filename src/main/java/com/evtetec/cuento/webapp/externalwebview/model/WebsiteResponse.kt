/*
 * Moshi-mapped response holding an optional URL read from the JSON key "URL".
 */
package com.evtetec.cuento.webapp.externalwebview.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WebsiteResponse(
    @Json(name = "URL")
    val url: String? = null
)
