/*
 * Holds the GraphQL variables for the refreshToken mutation: one required RefreshTokenInput.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class RefreshTokenMutationRequestVariables(
  val refreshToken: RefreshTokenInput
)
