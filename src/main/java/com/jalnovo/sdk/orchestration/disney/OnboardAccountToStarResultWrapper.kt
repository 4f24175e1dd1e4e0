/*
 * Mirrors the response data, whose onboardAccountToStar member holds the result object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardAccountToStarResultWrapper(

    val onboardAccountToStar: OnboardAccountToStarResult
)
