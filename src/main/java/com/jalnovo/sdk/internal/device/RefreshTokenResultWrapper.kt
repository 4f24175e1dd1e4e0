/*
 * Mirrors the mutation's response data, where the refreshToken field holds a RefreshTokenResult.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class RefreshTokenResultWrapper(
  val refreshToken: RefreshTokenResult
)
