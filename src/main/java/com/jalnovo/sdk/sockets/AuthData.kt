/*
 * Moshi model that pairs an access token with application and WebSocket device descriptors; all
 * three fields are required.
 */
package com.jalnovo.sdk.sockets

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.telemetry.dust.BaseDustClientData
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AuthData(
    val accessToken: String,
    val application: BaseDustClientData.Application,
    val device: BaseDustClientData.WebSocketDustDevice
)
