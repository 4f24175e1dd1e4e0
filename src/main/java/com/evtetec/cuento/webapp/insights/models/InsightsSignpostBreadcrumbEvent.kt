/*
 * Records a breadcrumb within a signpost; both signpostId and breadcrumbId must be present, while
 * timestamp (JSON eventTimestamp) and attributes may be null.
 */
package com.evtetec.cuento.webapp.insights.models

import com.evtetec.telx.Event2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class InsightsSignpostBreadcrumbEvent(
    val signpostId: String,
    val breadcrumbId: String,
    @Json(name = "eventTimestamp") val timestamp: Date?,
    val attributes: Map<String, String>?,
) : Event2
