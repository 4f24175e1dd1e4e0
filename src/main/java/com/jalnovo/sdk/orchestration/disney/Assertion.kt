package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * Assertion of a consent/review check to be performed
 */
@JsonClass(generateAdapter = true)
data class Assertion(
    val documentCode: String,
    val requiresActiveConsent: Boolean,
    val requiresActiveReview: Boolean
)
