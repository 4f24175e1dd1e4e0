/*
 * Pairs a required email and password, with a Moshi-generated JSON adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutAllDevicesInput(
    val email: String,
    val password: String
)
