/*
 * Closes a signpost: signpostId and result are required, while timestamp (JSON eventTimestamp),
 * error, location and attributes may each be null.
 */
package com.evtetec.cuento.webapp.insights.models

import com.evtetec.telx.Event2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class InsightsSignpostEndEvent(
    val signpostId: String,
    val result: String,
    @Json(name = "eventTimestamp") val timestamp: Date?,
    val error: String?,
    val location: String?,
    val attributes: Map<String, String>?,
) : Event2
