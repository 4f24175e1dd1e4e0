/*
 * Seven optional properties for tracking, one Boolean flag and six strings, each defaulting to
 * null.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tracking(
    val `byline`: String? = null,
    val isPersonalized: Boolean? = null,
    val teamName: String? = null,
    val coverageType: String? = null,
    val leagueName: String? = null,
    val sportName: String? = null,
    val trackingName: String? = null
)
