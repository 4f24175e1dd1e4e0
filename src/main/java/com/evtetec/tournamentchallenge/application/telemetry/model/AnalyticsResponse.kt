/*
 * Moshi-generated model holding string attributes, which stay empty when the JSON omits them.
 */
package com.evtetec.tournamentchallenge.application.telemetry.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsResponse(val attributes : Map<String, String> = mapOf())
