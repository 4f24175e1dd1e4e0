/*
 * Holds the analytics block of an article response, mapping capitalized JSON keys (note the
 * lowercase "in" of CurrentSectioninApp) onto Kotlin properties. Every property is nullable and
 * has no default, so any key missing from the JSON yields null.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi look up the class ArticleResponseAnalyticsJsonAdapter in this
 * package instead of building a reflective adapter.
 */
@JsonClass(generateAdapter = true)
data class ArticleResponseAnalytics (
        @Json(name = "Placement")
        val placement: Int?,
        @Json(name = "CurrentSectioninApp")
        val currentSectionInApp: String?,
        @Json(name = "LeagueManager")
        val leagueManager: String?,
        @Json(name = "FantasySport")
        val fantasySport: String?,
        @Json(name = "NavMethod")
        val navMethod: String?,
        @Json(name = "PreviousPage")
        val previousPage: String?,
        @Json(name = "PlaysFantasy")
        val playsFantasy: String?,
        @Json(name = "Sport")
        val sport: String?,
        @Json(name = "SportVersion")
        val sportVersion: String?,
        @Json(name = "Subsection")
        val subsection: String?,
        @Json(name = "UserHasFavorites")
        val userHasFavorites: String?
)
