/*
 * Moshi model holding the optional "URL" field of a website response.
 */
package com.evtetec.cuento.webapp.urloverride.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WebsiteResponse(
    @Json(name = "URL")
    val url: String? = null
)
