/*
 * Action model with three optional strings; the JSON key "fullURL" maps to fullUrl, and
 * ActionJsonAdapter decodes it.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Action(
        @Json(name = "fullURL") @get:JvmName("getFullUrl") val fullUrl: String? = null,
        @get:JvmName("getType") val type: String? = null,
        @get:JvmName("getUrl") val url: String? = null
)
