package com.jalnovo.sdk.subscriber

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Defines the subscription source.
 *
 * @property sourceType Source type linked to the subscription.
 * @property sourceProvider Source provider for the subscription.
 * @property sourceRef Source reference for the subscription.
 * @property subType More detailed subscription sources.
 */

@Keep
@JsonClass (generateAdapter = true)
/**
 * Only subType may be null or absent; sourceType, sourceProvider and sourceRef are required
 * strings.
 */
data class SubscriptionSource(
        val sourceType: String,
        val sourceProvider: String,
        val sourceRef: String,
        val subType: SourceSubType?
)
