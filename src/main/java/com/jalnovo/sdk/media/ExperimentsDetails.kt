package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Details of an experiment and its variant.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ExperimentsDetails(
        val experimentPlatform: String,
        val experimentFeatureId: String,
        val experimentId: String,
        val variantId: String
)
