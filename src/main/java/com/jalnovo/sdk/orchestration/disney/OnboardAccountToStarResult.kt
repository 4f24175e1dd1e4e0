/*
 * Holds the required accepted flag of the onboardAccountToStar mutation result.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardAccountToStarResult(

    val accepted: Boolean
)
