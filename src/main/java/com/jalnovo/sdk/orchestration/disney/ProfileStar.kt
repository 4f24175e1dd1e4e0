/*
 * Holds two required onboarding flags, serialized to JSON through Moshi.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileStar(
    val eligibleForOnboarding: Boolean,
    val isOnboarded: Boolean
)
