/*
 * Matches the response data, where the mutation's result sits under the
 * exchangeIDTokenForAccessToken key.
 */
package com.jalnovo.sdk.internal.token

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class ExchangeIDTokenForAccessTokenResultWrapper(
    val exchangeIDTokenForAccessToken: ExchangeIDTokenForAccessTokenResult
)
