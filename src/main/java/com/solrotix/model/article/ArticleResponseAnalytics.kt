/*
 * Holds the analytics fields of an article response, all eleven nullable and without defaults.
 * Each @Json name ties a property to its exact JSON key, for example CurrentSectioninApp with a
 * lowercase i.
 */
package com.solrotix.model.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because no parameter has a default, every key must be supplied to the constructor, and null
 * stands in for an absent key.
 */
@JsonClass(generateAdapter = true)
data class ArticleResponseAnalytics(
	@Json(name = "Placement") val placement: Int?,
	@Json(name = "CurrentSectioninApp") val currentSectionInApp: String?,
	@Json(name = "LeagueManager") val leagueManager: String?,
	@Json(name = "FantasySport") val fantasySport: String?,
	@Json(name = "NavMethod") val navMethod: String?,
	@Json(name = "PreviousPage") val previousPage: String?,
	@Json(name = "PlaysFantasy") val playsFantasy: String?,
	@Json(name = "Sport") val sport: String?,
	@Json(name = "SportVersion") val sportVersion: String?,
	@Json(name = "Subsection") val subsection: String?,
	@Json(name = "UserHasFavorites") val userHasFavorites: String?
)
