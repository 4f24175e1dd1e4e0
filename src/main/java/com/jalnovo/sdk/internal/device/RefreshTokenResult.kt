/*
 * Carries the activeSession returned by the refreshToken mutation as one required field.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class RefreshTokenResult(
  val activeSession: ActiveSession
)
