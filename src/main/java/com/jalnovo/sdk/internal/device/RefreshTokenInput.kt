/*
 * Moshi-serializable input that carries one non-null refresh token string under the key
 * refreshToken.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RefreshTokenInput(
    val refreshToken: String
)
