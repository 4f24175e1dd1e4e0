package com.jalnovo.sdk.activation

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class exposes content in an activation token
 * that can be used when exchanged with a Device Identity provider.
 *
 * @property token the encoded token in its raw string form.
 */
@Keep
@JsonClass(generateAdapter = true)
public data class ActivationToken(

    @Json(name = "linkToken")
    val token: String
)
