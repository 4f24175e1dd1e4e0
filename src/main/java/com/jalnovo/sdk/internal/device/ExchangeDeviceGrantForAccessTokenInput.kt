/*
 * Request payload holding one device grant string, serialized by a generated Moshi adapter.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ExchangeDeviceGrantForAccessTokenInput(
    val deviceGrant: String,
)
