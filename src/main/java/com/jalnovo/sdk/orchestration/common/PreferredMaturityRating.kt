/*
 * Holds an implied maturity rating number and its rating system name, both required.
 */
package com.jalnovo.sdk.orchestration.common

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PreferredMaturityRating(
    val impliedMaturityRating: Int,
    val ratingSystem: String
)
