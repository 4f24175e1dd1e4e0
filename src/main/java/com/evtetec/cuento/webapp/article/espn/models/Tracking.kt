/*
 * Holds optional article tracking fields, each nullable and defaulting to null, with a
 * Moshi-generated adapter that reads and writes it.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tracking(
    val byline: String? = null,
    val isPersonalized: Boolean? = null,
    val teamName: String? = null,
    val coverageType: String? = null,
    val leagueName: String? = null,
    val sportName: String? = null,
    val trackingName: String? = null
)
