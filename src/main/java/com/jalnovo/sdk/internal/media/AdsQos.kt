/*
 * Moshi-serialized ads QoS in which every field has a default: NO_ADS_REQUIRED and NONE for the
 * enums, and null for the nested AdSessionQos and GetPodsQos records.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.jalnovo.sdk.media.AssetInsertionStrategy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class AdsQos @JvmOverloads constructor(
    val subscriptionType: AdsSubscriptionType = AdsSubscriptionType.NO_ADS_REQUIRED,
    val assetInsertionStrategy: AssetInsertionStrategy = AssetInsertionStrategy.NONE,
    val adSession: AdSessionQos? = null,
    val getPods: GetPodsQos? = null,
)
