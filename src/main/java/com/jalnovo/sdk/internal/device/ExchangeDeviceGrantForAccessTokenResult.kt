/*
 * Moshi-serializable result that holds one required flag, read from the JSON key accepted.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ExchangeDeviceGrantForAccessTokenResult(
    val accepted: Boolean
)
