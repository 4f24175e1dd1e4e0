/*
 * Carries the accepted flag, the only field the logout-all-devices mutation selects.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutAllDevicesResult(
    val accepted: Boolean
)
