package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.jalnovo.sdk.orchestration.disney.MaturityRating
import com.squareup.moshi.JsonClass

/**
 * The object model created after deserializing a Me > ShallowAccount > ShallowProfile
 * to determine the maturity rating.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ShallowProfile(val maturityRating: MaturityRating?)
