package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/** The country the request comes from, as the service locates it */
@JsonClass(generateAdapter = true)
data class GeoIp(val country: String?)
