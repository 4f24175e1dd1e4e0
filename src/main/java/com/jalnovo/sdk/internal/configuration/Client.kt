package com.jalnovo.sdk.internal.configuration

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The app's client registration: the id its configuration is published under and the key its
 * requests are made with.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Client(
    val id: String,
    val apiKey: String
)
