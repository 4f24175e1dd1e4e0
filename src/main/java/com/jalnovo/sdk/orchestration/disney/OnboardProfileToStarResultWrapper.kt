/*
 * Wraps one OnboardProfileToStarResult under the JSON key onboardProfileToStar.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OnboardProfileToStarResultWrapper(
  public val onboardProfileToStar: OnboardProfileToStarResult
)
