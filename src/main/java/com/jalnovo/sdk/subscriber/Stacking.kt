/*
 * Describes subscription stacking: an optional status, the overlapping providers, and whether, and
 * by which provider, it was previously stacked.
 */
package com.jalnovo.sdk.subscriber

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Stacking(
        val status: StackingStatus?,
        val overlappingSubscriptionProviders: List<String>,
        val previouslyStacked: Boolean,
        val previouslyStackedByProvider: String?
)
