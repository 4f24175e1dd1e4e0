/*
 * Profile payload that holds a name plus caller-typed attributes and metadata.
 */
package com.jalnovo.sdk.internal.account

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CreateProfile<out T, out U>(
    val profileName: String,
    val attributes: T,
    val metadata: U
)
