/*
 * A JSON-serializable pair of an ID token and optional metadata, kept from removal by code
 * shrinking through @Keep.
 */
package com.jalnovo.sdk.internal.token

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.graphql.MetadataInput
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class ExchangeIDTokenForAccessTokenInput(
    val idToken: String,
    val metadataInput: MetadataInput?
)
