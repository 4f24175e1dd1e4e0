/*
 * Holds the bootstrap configuration payload, mapping each JSON key named in @Json to a property;
 * BootstrapResponseJsonAdapter fills it, and any key absent from the JSON keeps its default here:
 * true for the four flags, null otherwise.
 */
package com.melrolio.fantasyservice.bootstrap.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapResponse(
    @Json(name = "braze") val brazeEnabled: Boolean = true,
    @Json(name = "networkTracking") val networkTrackingEnabled: Boolean = true,
    @Json(name = "kochava") val kochavaEnabled: Boolean = true,
    @Json(name = "rating") val rating: Rating? = null,
    @Json(name = "CSS-URL") val cssUrl: String? = null,
    @Json(name = "CLIENT-ID") val clientId: String? = null,
    @Json(name = "newrelic") val newRelicEnabled: Boolean = true,
    @Json(name = "videoAPIURL") val videoApiUrl: String? = null,
    @Json(name = "gadUnitId") val googleAdUnitId: String? = null,
)
