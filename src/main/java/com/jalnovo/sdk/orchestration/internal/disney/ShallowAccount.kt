/*
 * Holds one required field, activeProfile, of type ShallowProfile.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShallowAccount(
  val activeProfile: ShallowProfile
)
