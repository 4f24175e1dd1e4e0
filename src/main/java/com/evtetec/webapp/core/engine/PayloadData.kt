/*
 * Moshi model; url uses JSON key URL, and an absent key leaves null.
 */
package com.evtetec.webapp.core.engine

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayloadData(
        @Json(name = "URL") val url: String? = null,
        val id: String? = null)
