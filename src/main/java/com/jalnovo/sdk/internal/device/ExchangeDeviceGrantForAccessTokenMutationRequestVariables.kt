/*
 * Moshi-serializable wrapper that puts one ExchangeDeviceGrantForAccessTokenInput under the JSON
 * key exchangeDeviceGrantForAccessToken.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ExchangeDeviceGrantForAccessTokenMutationRequestVariables(
    val exchangeDeviceGrantForAccessToken: ExchangeDeviceGrantForAccessTokenInput
)
