/*
 * Holds the mutation's variables object, whose single input field fills the $input argument.
 */
package com.jalnovo.sdk.internal.token

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class ExchangeIDTokenForAccessTokenRequestVariables(
    val input: ExchangeIDTokenForAccessTokenInput
)
