/*
 * Request body that pairs a required id_token with optional attributes of type T and free-form
 * metadata, both defaulting to null.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAccountRequest<out T>(
    @Json(name = "id_token") val identityToken: String,
    @Json(name = "attributes") val attributes: T? = null,
    @Json(name = "metadata") val metadata: Map<String, Any?>? = null
)
