/*
 * Pairs a device identifier string with its type string, both required.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OsDeviceId(
    val identifier: String,
    val type: String
)
