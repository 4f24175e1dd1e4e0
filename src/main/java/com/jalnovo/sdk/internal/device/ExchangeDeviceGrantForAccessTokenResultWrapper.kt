package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Moshi-serializable envelope that nests the exchange result under the response key
 * exchangeDeviceGrantForAccessToken.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ExchangeDeviceGrantForAccessTokenResultWrapper(
    val exchangeDeviceGrantForAccessToken: ExchangeDeviceGrantForAccessTokenResult
)
