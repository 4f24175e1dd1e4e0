/*
 * Marks the start of a signpost identified by signpostId, the only required field; timestamp (JSON
 * eventTimestamp), location and attributes may be null.
 */
package com.evtetec.cuento.webapp.insights.models

import com.evtetec.telx.Event2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class InsightsSignpostBeginEvent(
    val signpostId: String,
    @Json(name = "eventTimestamp") val timestamp: Date?,
    val location: String?,
    val attributes: Map<String, String>?,
) : Event2
