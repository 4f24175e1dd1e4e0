package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/** Object and parameters related to user account registration  */
@JsonClass(generateAdapter = true)
data class Registration(val geoIp: GeoIp?)
