/*
 * Holds three required fields: the licensePlate string, expirationTime as a Joda DateTime and
 * expiresInSeconds as an Int.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class RequestLicensePlateResult(
        val licensePlate: String
        , val expirationTime: DateTime
        , val expiresInSeconds: Int
)
