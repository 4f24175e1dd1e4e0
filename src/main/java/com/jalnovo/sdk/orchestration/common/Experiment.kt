package com.jalnovo.sdk.orchestration.common

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * An experiment the session takes part in
 *
 * @property featureId Feature under experiment
 * @property variantId Variant given to this session
 * @property version Version of the experiment
 */
@Keep
@JsonClass(generateAdapter = true)
data class Experiment(
    val featureId: String,
    val variantId: String,
    val version: Int?
)
