/*
 * Holds one insights message: message and severity are required, while timestamp (keyed
 * eventTimestamp in JSON) and attributes may be null.
 */
package com.evtetec.cuento.webapp.insights.models

import com.evtetec.telx.Event2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class InsightsMessageEvent(
    val message: String,
    val severity: String,
    @Json(name = "eventTimestamp") val timestamp: Date?,
    val attributes: Map<String, String>?,
) : Event2
