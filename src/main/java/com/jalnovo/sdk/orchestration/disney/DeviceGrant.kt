/*
 * An assertion and its grant type, both required JSON strings.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceGrant(
    val assertion: String,
    val grantType: String
)
